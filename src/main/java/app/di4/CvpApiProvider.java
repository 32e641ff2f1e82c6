/*
 * Hands out AppComponent's CvpAuthRepository through get, fetching it from the component on every
 * call and passing it to c_2.c before returning it.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;

public final class CvpApiProvider implements a_2 {
	public final AppComponent component;

	public CvpApiProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		CvpAuthRepository repository = component.cvpAuthRepository();
		c_2.c(repository);
		return repository;
	}
}
