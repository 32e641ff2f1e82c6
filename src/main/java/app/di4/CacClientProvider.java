/*
 * Supplies the CacViewModel held by AppComponent; get fetches it on each call, runs c_2.c on it,
 * then returns it.
 */
package app.di4;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.remote.cac.CacViewModel;

public final class CacClientProvider implements a_2 {
	public final AppComponent component;

	public CacClientProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		CacViewModel viewModel = component.cacViewModel();
		c_2.c(viewModel);
		return viewModel;
	}
}
