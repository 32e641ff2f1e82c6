/*
 * Returns the component's SecureStorage, fetched on every get() call and never kept by this
 * provider.
 */
package app.factory2;

import app.di2.AppComponent;
import provision.Provider;
import storage.SecureStorage;

public final class VehicleDataFactory implements cg.a_2 {
    public final AppComponent component;

    public VehicleDataFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Despite the class name, the value handed out is a SecureStorage.
        SecureStorage secureStorage = this.component.getSecureStorage();
        com.google.gson.internal.c_2.c(secureStorage);
        return secureStorage;
    }
}
