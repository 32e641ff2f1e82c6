/*
 * Supplies AppComponent's RemoteCommandCoordinator; each get call asks the stored component for
 * it, passes it to c_2.c, and returns it unchanged.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;

public final class RemoteApiProvider implements a_2 {
	public final AppComponent component;

	public RemoteApiProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		RemoteCommandCoordinator coordinator = component.remoteCommandCoordinator();
		c_2.c(coordinator);
		return coordinator;
	}
}
