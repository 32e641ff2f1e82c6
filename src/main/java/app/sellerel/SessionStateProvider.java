/*
 * On each get(), fetches the feature-toggle services source from the application component, passes
 * it to c_2.c and returns that same object.
 */
package app.sellerel;

import app.di2.AppComponent;

import di.Provider;

import feature.subscriptions.list.FeatureToggleServicesSource;

public final class SessionStateProvider implements cg.a_2 {

    public final AppComponent component;

    public SessionStateProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        FeatureToggleServicesSource component = this.component.featureToggleServicesSource();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
