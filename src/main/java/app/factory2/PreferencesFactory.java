/*
 * Returns the component's ProvisioningRemoteService, fetched on every get() call, so the component
 * decides whether one instance is shared.
 */
package app.factory2;

import app.di2.AppComponent;
import app.remote2.ProvisioningRemoteService;
import provision.Provider;

public final class PreferencesFactory implements cg.a_2 {
    public final AppComponent component;

    public PreferencesFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The object handed out is a ProvisioningRemoteService, not a preferences type.
        ProvisioningRemoteService provisioningRemoteService = this.component.getProvisioningRemoteService();
        com.google.gson.internal.c_2.c(provisioningRemoteService);
        return provisioningRemoteService;
    }
}
