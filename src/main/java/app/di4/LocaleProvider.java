/*
 * Returns the StolenStatusViewModel from AppComponent: each get call asks the component, runs
 * c_2.c on the view model and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class LocaleProvider implements a_2 {
	public final AppComponent component;

	public LocaleProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		StolenStatusViewModel viewModel = component.stolenStatusViewModel();
		c_2.c(viewModel);
		return viewModel;
	}
}
