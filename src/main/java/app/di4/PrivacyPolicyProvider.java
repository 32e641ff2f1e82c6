/*
 * Supplies the PrivacyPolicyRepository from AppComponent: each get call asks the component, passes
 * the repository to c_2.c, and returns it as Object.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyProvider implements a_2 {
	public final AppComponent component;

	public PrivacyPolicyProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		PrivacyPolicyRepository repository = component.privacyPolicyRepository();
		c_2.c(repository);
		return repository;
	}
}
