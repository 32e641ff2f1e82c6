package ticker;

import weather.WeatherInfo;
import weather.WeatherRepository;

/**
 * The weather for the active vehicle's position, as the home position card shows it. Each call
 * builds a new stream from WeatherRepository.observeWeather, which picks its branch from the
 * personal-data setting at that moment.
 */
public final class TickerSource {
    public final WeatherRepository weatherRepository;

    public TickerSource(WeatherRepository weatherRepository) {
        rg.i.e(weatherRepository, "weatherRepository");
        this.weatherRepository = weatherRepository;
    }

    public final io.reactivex.i<WeatherInfo> observe() {
        return io.reactivex.i.of(this.weatherRepository.observeWeather());
    }
}
