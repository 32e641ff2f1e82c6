/*
 * Serves AppComponent's AssistanceRepository through get; only the component is kept here, so each
 * call re-queries it, runs c_2.c, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;

public final class AssistanceRepositoryProvider implements a_2 {
	public final AppComponent component;

	public AssistanceRepositoryProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		AssistanceRepository repository = component.assistanceRepository();
		c_2.c(repository);
		return repository;
	}
}
