/*
 * Returns AppComponent's MapProviderStore through get, fetching it from the component on each call
 * and passing it to c_2.c before returning.
 */
package app.di4;

import app.di2.AppComponent;
import app.mapprovider.MapProviderStore;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class UserProfileProvider implements a_2 {
	public final AppComponent component;

	public UserProfileProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		MapProviderStore store = component.mapProviderStore();
		c_2.c(store);
		return store;
	}
}
