/*
 * Fetches the DismissFlag from the app component on each get(), passing it through c_2.c before
 * returning it.
 */
package alarm4;

import app.di2.AppComponent;

public final class DismissFlagProvider implements cg.a_2 {
    public final AppComponent component;

    public DismissFlagProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DismissFlag dismissFlag = this.component.dismissFlag();
        com.google.gson.internal.c_2.c(dismissFlag);
        return dismissFlag;
    }
}
