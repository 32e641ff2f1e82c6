/*
 * Supplies the component's RouterUpdateUseCase: each get call fetches it from app, passes it to
 * c_2.c, then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class SettingsProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.app.routerUpdateUseCase();
        c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }

    /**
     * A null component is stored as is and fails only once get runs.
     */
    public SettingsProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
