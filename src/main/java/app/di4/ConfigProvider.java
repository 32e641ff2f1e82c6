/*
 * Exposes AppComponent's AlertStateSource through cg.a_2; each get() asks the component again,
 * hands the result to c_2.c and returns it.
 */
package app.di4;

import app.alarm.ui.AlertStateSource;
import app.di2.AppComponent;
import app.inject.Provider;

public final class ConfigProvider implements cg.a_2 {
    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AlertStateSource alertPrefs = component.alertStateSource();
        com.google.gson.internal.c_2.c(alertPrefs);
        return alertPrefs;
    }
}
