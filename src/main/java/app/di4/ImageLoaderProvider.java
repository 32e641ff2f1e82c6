package app.di4;

import app.di2.AppComponent;
import app.ev.notification.SyteNoViewModel;
import cg.a_2;
import com.google.gson.internal.c_2;

/**
 * Supplies the SyteNoViewModel from AppComponent; each get call delegates, nothing is
 * cached here.
 */
public final class ImageLoaderProvider implements a_2 {
	public final AppComponent component;

	public ImageLoaderProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		SyteNoViewModel viewModel = component.syteNoViewModel();
		c_2.c(viewModel);
		return viewModel;
	}
}
