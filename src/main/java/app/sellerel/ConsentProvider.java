/*
 * Returns the AppComponent's ResourceProvider from get(), looking it up on the component each time
 * and passing it to c_2.c before handing it back.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import provider.Provider;

public final class ConsentProvider implements cg.a_2 {
    public final AppComponent component;

    public ConsentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
