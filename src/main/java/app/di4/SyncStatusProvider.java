/*
 * Exposes AppComponent's VehicleStreams; each get call asks the component, runs c_2.c on the
 * streams and returns them.
 */
package app.di4;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class SyncStatusProvider implements a_2 {
	public final AppComponent component;

	public SyncStatusProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		VehicleStreams streams = component.vehicleStreams();
		c_2.c(streams);
		return streams;
	}
}
