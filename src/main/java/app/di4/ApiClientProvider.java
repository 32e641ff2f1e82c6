/*
 * Hands out AppComponent's VehicleSubscriptionManager: get fetches it from the stored component on
 * every call, runs c_2.c on it and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.mapping.VehicleSubscriptionManager;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ApiClientProvider implements a_2 {
	public final AppComponent component;

	public ApiClientProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		VehicleSubscriptionManager manager = component.vehicleSubscriptionManager();
		c_2.c(manager);
		return manager;
	}
}
