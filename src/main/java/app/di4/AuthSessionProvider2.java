/*
 * Supplies the VehicleIdCache from AppComponent; get delegates on each call and passes the result
 * through c_2.c before returning it.
 */
package app.di4;

import app.di2.AppComponent;
import app.main2.VehicleIdCache;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class AuthSessionProvider2 implements a_2 {
	public final AppComponent component;

	public AuthSessionProvider2(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		VehicleIdCache cache = component.vehicleIdCache();
		c_2.c(cache);
		return cache;
	}
}
