/*
 * Hands out, on every get call, the ResourceProvider that the stored AppComponent returns, after
 * passing it to c_2.c; nothing is cached, so each call asks the component again.
 */
package app.callback;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class AccountProvider implements cg.a_2 {
    public final AppComponent component;

    public AccountProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ResourceProvider resourceProvider = this.component.getResourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
