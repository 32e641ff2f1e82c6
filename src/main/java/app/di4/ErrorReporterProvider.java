package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import peltevo.onboarding.PelteVoInformationStore;

/**
 * Supplies AppComponent's PelteVoInformationStore; every get call asks the component again,
 * nothing is cached here.
 */
public final class ErrorReporterProvider implements a_2 {
	public final AppComponent component;

	public ErrorReporterProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		PelteVoInformationStore store = component.pelteVoInformationStore();
		c_2.c(store);
		return store;
	}
}
