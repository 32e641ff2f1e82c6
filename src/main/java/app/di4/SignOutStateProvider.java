/*
 * Supplies the PrivacyConsentUseCase from AppComponent: each get call fetches it from the
 * component, runs c_2.c on it and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class SignOutStateProvider implements a_2 {
	public final AppComponent component;

	public SignOutStateProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		PrivacyConsentUseCase useCase = component.privacyConsentUseCase();
		c_2.c(useCase);
		return useCase;
	}
}
