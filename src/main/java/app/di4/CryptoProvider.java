/*
 * Supplies the PinRepository from AppComponent; each get call fetches it from the component, runs
 * c_2.c on it and returns it.
 */
package app.di4;

import app.biometrics3.PinRepository;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class CryptoProvider implements a_2 {
	public final AppComponent component;

	public CryptoProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		PinRepository repository = component.pinRepository();
		c_2.c(repository);
		return repository;
	}
}
