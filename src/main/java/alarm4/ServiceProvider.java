/*
 * Returns the app component's FeatureToggleServicesSource on each get(), after passing it through
 * c_2.c; the alarm presenter holds a value of this type and subscribes to its getMaybe on attach.
 */
package alarm4;

import app.di2.AppComponent;

import feature.subscriptions.list.FeatureToggleServicesSource;

public final class ServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        FeatureToggleServicesSource featureToggleServices = this.component.featureToggleServices();
        com.google.gson.internal.c_2.c(featureToggleServices);
        return featureToggleServices;
    }
}
