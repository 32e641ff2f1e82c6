/*
 * Hands out the AppUpdateStateUseCase from AppComponent; each get call asks the stored component,
 * runs c_2.c on the use case, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.AppUpdateStateUseCase;

public final class TokenRefresherProvider implements a_2 {
	public final AppComponent component;

	public TokenRefresherProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		AppUpdateStateUseCase useCase = component.appUpdateStateUseCase();
		c_2.c(useCase);
		return useCase;
	}
}
