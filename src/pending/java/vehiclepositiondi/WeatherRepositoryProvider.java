package vehiclepositiondi;

import app.di2.AppComponent;

/**
 * Fetches localeProvider() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class WeatherRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public WeatherRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        app.ui.LocaleProvider value = this.component.localeProvider();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
