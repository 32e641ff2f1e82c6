/*
 * Returns the AppComponent's ResourceProvider from get(), asking the component on every call and
 * passing the value through c_2.c first; the component is the only state it keeps.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class ChargeSessionProvider implements cg.a_2 {
    public final AppComponent component;

    public ChargeSessionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
