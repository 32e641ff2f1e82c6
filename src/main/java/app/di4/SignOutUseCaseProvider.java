/*
 * Hands out AppComponent's PrivacyPolicyDueUseCase through get; the use case is fetched on each
 * call, handed to c_2.c, then returned as Object.
 */
package app.di4;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class SignOutUseCaseProvider implements a_2 {
	public final AppComponent component;

	public SignOutUseCaseProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		PrivacyPolicyDueUseCase useCase = component.privacyPolicyDueUseCase();
		c_2.c(useCase);
		return useCase;
	}
}
