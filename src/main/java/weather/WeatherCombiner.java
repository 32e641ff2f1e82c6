/*
 * Pairs a weather-condition response with the temperature-unit flag into a
 * WeatherConditionWrapper, as the combining function for the repository's withLatestFrom step.
 */
package weather;

import com.prireto.jaguar.api.weather.dto.WeatherConditionResponse;

import io.reactivex.functions.BiFunction;

import weather2.WeatherConditionWrapper;

public final class WeatherCombiner implements BiFunction {
    public final WeatherRepository weatherRepository;

    public WeatherCombiner(WeatherRepository weatherRepository) {
        this.weatherRepository = weatherRepository;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        WeatherRepository this_repository = weatherRepository;
        WeatherConditionResponse response = (WeatherConditionResponse) obj;
        // Unboxing throws NullPointerException if the second value is null, so the upstream must
        // always emit a real Boolean.
        boolean isCelcius = (Boolean) obj2;
        rg.i.e(this_repository, "this$0");
        rg.i.e(response, "response");
        return new WeatherConditionWrapper(response, isCelcius);
    }

}
