/*
 * Supplies AppComponent's SecureStorage; each get call asks the component again, passes the
 * storage to c_2.c and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import storage.SecureStorage;

public final class WearableProvider implements a_2 {
	public final AppComponent component;

	public WearableProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		SecureStorage storage = component.secureStorage();
		c_2.c(storage);
		return storage;
	}
}
