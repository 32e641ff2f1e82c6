/*
 * Hands out AppComponent's ProvisioningRemoteService; get fetches the service from the stored
 * component each time, passes it to c_2.c, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.remote2.ProvisioningRemoteService;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ConnectivityProvider implements a_2 {
	public final AppComponent component;

	public ConnectivityProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		ProvisioningRemoteService service = component.provisioningRemoteService();
		c_2.c(service);
		return service;
	}
}
