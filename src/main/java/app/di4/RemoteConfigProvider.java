/*
 * Hands out the EnvironmentRepository held by AppComponent: get fetches it from the component on
 * each call, runs c_2.c on it, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class RemoteConfigProvider implements a_2 {
	public final AppComponent component;

	public RemoteConfigProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		EnvironmentRepository repository = component.environmentRepository();
		c_2.c(repository);
		return repository;
	}
}
