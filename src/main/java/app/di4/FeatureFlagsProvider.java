/*
 * Supplies AppComponent's WauaRepository through get; the repository is fetched anew on each call,
 * handed to c_2.c, then returned.
 */
package app.di4;

import app.di2.AppComponent;
import app.solvonix.WauaRepository;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class FeatureFlagsProvider implements a_2 {
	public final AppComponent component;

	public FeatureFlagsProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		WauaRepository repository = component.wauaRepository();
		c_2.c(repository);
		return repository;
	}
}
