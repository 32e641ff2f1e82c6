/*
 * Supplies AppComponent's RouterUpdateUseCase: get fetches the use case from the component on
 * every call, passes it to c_2.c, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.RouterUpdateUseCase;

public final class TokenProvider implements a_2 {
	public final AppComponent component;

	public TokenProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		RouterUpdateUseCase useCase = component.routerUpdateUseCase();
		c_2.c(useCase);
		return useCase;
	}
}
