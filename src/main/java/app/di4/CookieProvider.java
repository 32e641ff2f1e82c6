/*
 * Exposes AppComponent's RnrStatusStore; get re-fetches it from the component on each call, hands
 * it to c_2.c, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import storage.RnrStatusStore;

public final class CookieProvider implements a_2 {
	public final AppComponent component;

	public CookieProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		RnrStatusStore store = component.rnrStatusStore();
		c_2.c(store);
		return store;
	}
}
