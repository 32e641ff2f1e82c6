/*
 * Exposes AppComponent's CheckAuthTypeStatusUseCase through get: the use case is fetched from the
 * component on each call, handed to c_2.c, and returned as Object.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;

public final class CheckAuthTypeStatusUseCaseProvider implements a_2 {
	public final AppComponent component;

	public CheckAuthTypeStatusUseCaseProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		CheckAuthTypeStatusUseCase useCase = component.checkAuthTypeStatusUseCase();
		c_2.c(useCase);
		return useCase;
	}
}
