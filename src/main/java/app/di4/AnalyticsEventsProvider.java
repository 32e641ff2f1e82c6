/*
 * Exposes AppComponent's ToggleView through get: each call asks the component again, passes the
 * result to c_2.c, then returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.toggle.ToggleView;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class AnalyticsEventsProvider implements a_2 {
	public final AppComponent component;

	public AnalyticsEventsProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		ToggleView toggleView = component.toggleView();
		c_2.c(toggleView);
		return toggleView;
	}
}
