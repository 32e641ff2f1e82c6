/*
 * Supplies the ResourceProvider held by AppComponent: get re-fetches it from the stored component
 * each time, passes it to c_2.c, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class SolleTorProvider implements a_2 {
	public final AppComponent component;

	public SolleTorProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		ResourceProvider resourceProvider = component.resourceProvider();
		c_2.c(resourceProvider);
		return resourceProvider;
	}
}
