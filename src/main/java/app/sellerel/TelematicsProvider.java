/*
 * On each get(), fetches the stolen-status view model from the application component, passes it to
 * c_2.c and returns that same object.
 */
package app.sellerel;

import app.di2.AppComponent;

import app.stolen.StolenStatusViewModel;

import di.Provider;

public final class TelematicsProvider implements cg.a_2 {

    public final AppComponent component;

    public TelematicsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        StolenStatusViewModel component = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
