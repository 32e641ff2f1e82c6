/*
 * Supplies the component's AppUpdateStateUseCase: each get fetches it from app, hands it to c_2.c,
 * then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class ConfigProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        // Fetched anew on every call; this class keeps no copy.
        AppUpdateStateUseCase appUpdateStateUseCase = this.app.appUpdateStateUseCase();
        c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }

    public ConfigProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
