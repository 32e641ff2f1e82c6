/*
 * An a_2 implementation whose get() returns the ResourceProvider exposed by the wrapped
 * AppComponent.
 */
package app.provider6;

import app.resources.ResourceProvider;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class AnalyticsProvider implements a_2 {

    public final AppComponent component;

    public AnalyticsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The component is queried anew each time and the same reference it gives is returned.
        ResourceProvider resourceProvider = component.resourceProvider();
        c_2.c(resourceProvider);
        return resourceProvider;
    }
}
