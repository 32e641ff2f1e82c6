/*
 * Supplies AppComponent's ReferenceIdStore; each get call fetches it from the component, passes it
 * to c_2.c and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.feedback.ReferenceIdStore;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ClockProvider implements a_2 {
	public final AppComponent component;

	public ClockProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		ReferenceIdStore store = component.referenceIdStore();
		c_2.c(store);
		return store;
	}
}
