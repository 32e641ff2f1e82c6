/*
 * Supplies the RouterUpdateUseCase from the stored AppComponent; each get call asks the component
 * for it, passes it to c_2.c and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.RouterUpdateUseCase;

public final class RouterUpdateUseCaseProvider implements a_2 {
    public final AppComponent component;

    public RouterUpdateUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase useCase = component.routerUpdateUseCase();
        c_2.c(useCase);
        return useCase;
    }
}
