/*
 * On each get(), fetches the locale provider from the application component, passes it to c_2.c
 * and returns that same object.
 */
package vehicleposition.di;

import app.di2.AppComponent;

import app.ui.LocaleProvider;

import di.Provider;

public final class VehicleCommandProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleCommandProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        LocaleProvider component = this.component.localeProvider();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
