/*
 * Supplies the BiometricsRepository held by AppComponent: every get call asks the component for
 * it, hands it to c_2.c, then returns it.
 */
package app.di4;

import app.biometrics2.BiometricsRepository;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class VehicleCacheProvider implements a_2 {
	public final AppComponent component;

	public VehicleCacheProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		BiometricsRepository repository = component.biometricsRepository();
		c_2.c(repository);
		return repository;
	}
}
