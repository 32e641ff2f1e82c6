/*
 * Hands out AppComponent's VehiclePositionRepository through get; only the component is stored, so
 * every call fetches the repository, runs c_2.c and returns it.
 */
package app.di4;

import app.di.features.VehiclePositionRepository;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class PreferencesProvider implements a_2 {
	public final AppComponent component;

	public PreferencesProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		VehiclePositionRepository repository = component.vehiclePositionRepository();
		c_2.c(repository);
		return repository;
	}
}
