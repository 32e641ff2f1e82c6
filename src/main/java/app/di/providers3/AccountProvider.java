/*
 * Returns, on each get() call, the ResourceProvider obtained from the AppComponent given at
 * construction, first passing it to c_2.c; the result is typed as Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import com.google.gson.internal.c_2;

public final class AccountProvider implements cg.a_2 {

    public final AppComponent component;

    public AccountProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = component.resourceProvider();
        c_2.c(resourceProvider);
        return resourceProvider;
    }
}
