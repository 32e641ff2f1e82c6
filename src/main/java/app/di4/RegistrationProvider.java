/*
 * Exposes the BaiduPushRepository from AppComponent through get: the repository is fetched on
 * every call, handed to c_2.c, then returned as Object.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.registration.BaiduPushRepository;

public final class RegistrationProvider implements a_2 {
	public final AppComponent component;

	public RegistrationProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		BaiduPushRepository repository = component.baiduPushRepository();
		c_2.c(repository);
		return repository;
	}
}
