/*
 * Supplies the FeatureToggleServicesSource held by the AppComponent: each get() call asks the
 * component for it, passes it to c_2.c, and returns it.
 */
package app.nortatia.presenter;

import app.di2.AppComponent;

import feature.subscriptions.list.FeatureToggleServicesSource;

public final class ChargeProfileFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public ChargeProfileFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        FeatureToggleServicesSource source = component.featureToggleServicesSource();
        com.google.gson.internal.c_2.c(source);
        return source;
    }
}
