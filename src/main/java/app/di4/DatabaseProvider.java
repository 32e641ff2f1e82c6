/*
 * Exposes the RemoteServiceController from AppComponent; every get call asks the component again,
 * passes the controller to c_2.c, then returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.remote2.RemoteServiceController;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class DatabaseProvider implements a_2 {
	public final AppComponent component;

	public DatabaseProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		RemoteServiceController controller = component.remoteServiceController();
		c_2.c(controller);
		return controller;
	}
}
