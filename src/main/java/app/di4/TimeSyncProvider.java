package app.di4;

import app.di2.AppComponent;
import app.renvavex.RenvaVexRepository;
import cg.a_2;
import com.google.gson.internal.c_2;

/**
 * Supplies the RenvaVexRepository from AppComponent; each get call delegates, nothing is
 * cached here.
 */
public final class TimeSyncProvider implements a_2 {
	public final AppComponent component;

	public TimeSyncProvider(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		RenvaVexRepository repository = component.renvaVexRepository();
		c_2.c(repository);
		return repository;
	}
}
