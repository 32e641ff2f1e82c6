/*
 * Supplies the component's ResourceProvider: each get call asks the stored AppComponent for it,
 * passes it to c_2.c and then returns it as Object.
 */
package di.providers2;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class VersionProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        c_2.c(resourceProvider);
        return resourceProvider;
    }

    public VersionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
