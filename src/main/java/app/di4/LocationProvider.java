/*
 * Exposes AppComponent's LocationRepository; get fetches it from the stored component on every
 * call, passes it to c_2.c, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import app.location.LocationRepository;

public final class LocationProvider implements a_2 {
	public final AppComponent component;

	public LocationProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		LocationRepository repository = component.locationRepository();
		c_2.c(repository);
		return repository;
	}
}
