/*
 * Returns AppComponent's NoOpClearer; get fetches it from the component on each call, runs c_2.c
 * on it and returns it.
 */
package app.di4;

import app.cleanup.NoOpClearer;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class PushProvider implements a_2 {
	public final AppComponent component;

	public PushProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		NoOpClearer clearer = component.noOpClearer();
		c_2.c(clearer);
		return clearer;
	}
}
