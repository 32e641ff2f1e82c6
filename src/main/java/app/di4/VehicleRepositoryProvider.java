/*
 * Exposes AppComponent's VehicleRepository; get fetches the repository from the stored component
 * on each call, runs c_2.c on it, and returns it as Object.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements a_2 {
	public final AppComponent component;

	public VehicleRepositoryProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		VehicleRepository repository = component.vehicleRepository();
		c_2.c(repository);
		return repository;
	}
}
