/*
 * Returns the TargetTemperatureStore from AppComponent: get asks the component on every call, runs
 * c_2.c on the store, then returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.remote2.TargetTemperatureStore;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ConfigProvider2 implements a_2 {
	public final AppComponent component;

	public ConfigProvider2(AppComponent component) {
		this.component = component;
	}

	@Override
	public final Object get() {
		TargetTemperatureStore store = component.targetTemperatureStore();
		c_2.c(store);
		return store;
	}
}
