/*
 * Pairs a weather-condition response with a freshness flag; the response is checked for null at
 * construction, and both fields are final.
 */
package weather2;

import com.prireto.jaguar.api.weather.dto.WeatherConditionResponse;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherConditionWrapper {

    public final WeatherConditionResponse response;

    public final boolean isFresh;

    public WeatherConditionWrapper(WeatherConditionResponse response, boolean isFresh) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
        this.isFresh = isFresh;
    }
}
