/*
 * Returns the AppComponent's ResourceProvider on each get(), after passing it to c_2.c. It can
 * fill ChangePasswordPresenterFactory's tenth slot, which accepts any DependencyProvider.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import injection.DependencyProvider;

public final class ResourceProviderProvider implements DependencyProvider {
    public final AppComponent component;

    public ResourceProviderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
