/*
 * Provides the component's RouterUpdateUseCase: each get fetches the use case from the stored
 * AppComponent, hands it to c_2.c, and returns it as a plain Object.
 */
package di.providers2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.RouterUpdateUseCase;

public final class CheckForcedUpdateUseCaseProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.component.routerUpdateUseCase();
        c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }

    public CheckForcedUpdateUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
