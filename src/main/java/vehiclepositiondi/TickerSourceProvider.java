package vehiclepositiondi;

import app.di2.AppComponent;

import ticker.TickerSource;

import weather.WeatherRepository;

/**
 * Builds a TickerSource over the component's weatherRepository() on every get(). The repository
 * passes through c_2.c first.
 */
public final class TickerSourceProvider implements cg.a_2 {
    public final AppComponent component;

    public TickerSourceProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        WeatherRepository value = this.component.weatherRepository();
        com.google.gson.internal.c_2.c(value);
        return new TickerSource(value);
    }
}
