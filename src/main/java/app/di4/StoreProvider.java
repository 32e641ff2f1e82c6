/*
 * Exposes AppComponent's DismissFlag through cg.a_2; each get() asks the component again, passes
 * the flag to c_2.c and returns it.
 */
package app.di4;

import alarm4.DismissFlag;
import app.di2.AppComponent;
import app.inject.Provider;

public final class StoreProvider implements cg.a_2 {
    public final AppComponent component;

    public StoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DismissFlag dismissFlag = component.dismissFlag();
        com.google.gson.internal.c_2.c(dismissFlag);
        return dismissFlag;
    }
}
