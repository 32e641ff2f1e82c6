package app.di4;

import app.di.schedules.IxdaTorViewModel;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

/**
 * Supplies the IxdaTorViewModel from AppComponent; each get call delegates, nothing is
 * cached here.
 */
public final class NotificationProvider implements a_2 {
	public final AppComponent component;

	public NotificationProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		IxdaTorViewModel viewModel = component.ixdaTorViewModel();
		c_2.c(viewModel);
		return viewModel;
	}
}
