/*
 * Returns the component's DismissFlag, requested afresh on every get() call.
 */
package app.factory2;

import alarm4.DismissFlag;
import app.di2.AppComponent;
import provision.Provider;

public final class SettingsFactory implements cg.a_2 {
    public final AppComponent component;

    public SettingsFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The value handed out is a DismissFlag, whatever the class name suggests.
        DismissFlag dismissFlag = this.component.getDismissFlag();
        com.google.gson.internal.c_2.c(dismissFlag);
        return dismissFlag;
    }
}
