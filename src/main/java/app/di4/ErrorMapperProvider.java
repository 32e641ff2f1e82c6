/*
 * Hands out the ErrorMapper from AppComponent: get asks the component on every call, passes the
 * mapper to c_2.c, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.ErrorMapper;

public final class ErrorMapperProvider implements a_2 {
	public final AppComponent component;

	public ErrorMapperProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		ErrorMapper mapper = component.errorMapper();
		c_2.c(mapper);
		return mapper;
	}
}
