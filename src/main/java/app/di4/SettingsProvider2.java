/*
 * Returns AppComponent's VehicleHealthPresenter; get asks the component on every call, passes the
 * presenter to c_2.c, and returns it as Object.
 */
package app.di4;

import app.di2.AppComponent;
import app.remote2.VehicleHealthPresenter;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class SettingsProvider2 implements a_2 {
	public final AppComponent component;

	public SettingsProvider2(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		VehicleHealthPresenter presenter = component.vehicleHealthPresenter();
		c_2.c(presenter);
		return presenter;
	}
}
