/*
 * Gives out AppComponent's NotificationsAuthViewModel: every get call asks the component, passes
 * the view model to c_2.c, and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.di5.NotificationsAuthViewModel;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class BiometricProvider implements a_2 {
	public final AppComponent component;

	public BiometricProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		NotificationsAuthViewModel viewModel = component.notificationsAuthViewModel();
		c_2.c(viewModel);
		return viewModel;
	}
}
