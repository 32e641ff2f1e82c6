/*
 * Implements a_2 by returning the RouterUpdateUseCase that the wrapped AppComponent supplies,
 * typed as Object.
 */
package app.provider6;

import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class TokenStoreProvider implements a_2 {

    public final AppComponent component;

    public TokenStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Fetched from the component each time get() runs.
        RouterUpdateUseCase routerUpdateUseCase = component.routerUpdateUseCase();
        c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
