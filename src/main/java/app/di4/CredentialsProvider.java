/*
 * Gives out AppComponent's UpdateInProgressUseCase: get asks the stored component each time,
 * passes the use case to c_2.c, then returns it as Object.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.UpdateInProgressUseCase;

public final class CredentialsProvider implements a_2 {
	public final AppComponent component;

	public CredentialsProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		UpdateInProgressUseCase useCase = component.updateInProgressUseCase();
		c_2.c(useCase);
		return useCase;
	}
}
