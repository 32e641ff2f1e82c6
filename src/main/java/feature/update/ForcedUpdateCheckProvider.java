/*
 * Provides the RouterUpdateUseCase held by AppComponent: get fetches the use case from the
 * component on each call, passes it to c_2.c and then returns it as Object.
 */
package feature.update;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.RouterUpdateUseCase;

public final class ForcedUpdateCheckProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.component.routerUpdateUseCase();
        c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }

    public ForcedUpdateCheckProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
