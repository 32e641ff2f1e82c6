/*
 * Supplies AppComponent's ScreenNavigator; every get call asks the component again, passes the
 * navigator to c_2.c and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ScheduleProvider implements a_2 {
	public final AppComponent component;

	public ScheduleProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		ScreenNavigator navigator = component.screenNavigator();
		c_2.c(navigator);
		return navigator;
	}
}
