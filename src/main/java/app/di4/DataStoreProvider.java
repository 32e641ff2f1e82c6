/*
 * Returns the AuthSession held by AppComponent; get asks the component on each call, hands the
 * session to c_2.c and returns it.
 */
package app.di4;

import app.auth.AuthSession;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class DataStoreProvider implements a_2 {
	public final AppComponent component;

	public DataStoreProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		AuthSession session = component.authSession();
		c_2.c(session);
		return session;
	}
}
