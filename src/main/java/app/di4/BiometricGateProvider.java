/*
 * Returns AppComponent's CloudNotifications from get, fetching it anew on each call and handing it
 * to c_2.c before returning it as Object.
 */
package app.di4;

import app.di2.AppComponent;
import app.di5.CloudNotifications;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class BiometricGateProvider implements a_2 {
	public final AppComponent component;

	public BiometricGateProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		CloudNotifications notifications = component.cloudNotifications();
		c_2.c(notifications);
		return notifications;
	}
}
