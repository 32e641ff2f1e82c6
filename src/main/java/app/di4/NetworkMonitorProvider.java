/*
 * Supplies the UserInfoRepository held by AppComponent: get re-queries the component on each call,
 * hands the repository to c_2.c, then returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.user.UserInfoRepository;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class NetworkMonitorProvider implements a_2 {
	public final AppComponent component;

	public NetworkMonitorProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		UserInfoRepository repository = component.userInfoRepository();
		c_2.c(repository);
		return repository;
	}
}
