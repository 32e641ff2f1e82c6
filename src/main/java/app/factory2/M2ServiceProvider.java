/*
 * Supplies the WeatherRepository from the application component. Each get() asks the component
 * again, hands the result to c_2.c and returns that same object.
 */
package app.factory2;

import app.di2.AppComponent;
import cg.a_2;
import weather.WeatherRepository;

public final class M2ServiceProvider implements a_2 {
    public final AppComponent component;

    public M2ServiceProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        WeatherRepository weatherRepository = this.component.weatherRepository();
        com.google.gson.internal.c_2.c(weatherRepository);
        return weatherRepository;
    }
}
