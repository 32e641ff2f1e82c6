/*
 * Immutable value holding a weather icon id, description, temperature text and unit flag, with
 * equality, hashing and printing over all four fields.
 */
package weather;

import androidx.activity.e_2;
import androidx.appcompat.widget.y0_2;

import hashing.HashCodes;

public final class WeatherInfo {
    public final int weatherIconId;
    public final String weatherText;
    public final String temperature;
    public final boolean isCelsius;

    public WeatherInfo(int weatherIconId, String weatherText, String temperature, boolean isCelsius) {
        rg.i.e(temperature, "temperature");
        this.weatherIconId = weatherIconId;
        this.weatherText = weatherText;
        this.temperature = temperature;
        this.isCelsius = isCelsius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherInfo)) {
            return false;
        }
        WeatherInfo weatherInfo = (WeatherInfo) obj;
        // The cheap primitive comparison comes first; the two strings go through rg.i.a, and the
        // unit flag is compared last.
        if (this.weatherIconId != weatherInfo.weatherIconId) {
            return false;
        }
        if (!rg.i.a(this.weatherText, weatherInfo.weatherText)) {
            return false;
        }
        if (!rg.i.a(this.temperature, weatherInfo.temperature)) {
            return false;
        }
        return this.isCelsius == weatherInfo.isCelsius;
    }

    @Override
    public final int hashCode() {
        // The icon id seeds the running value times 31, and each string is then folded in with the
        // same factor; for id 9 the seed is 279.
        int hashCode = Integer.hashCode(this.weatherIconId) * 31;
        int textHash = HashCodes.combine(this.weatherText, hashCode, 31);
        int temperatureHash = HashCodes.combine(this.temperature, textHash, 31);
        // The unit flag adds 0 or 1 at the end, so two copies that differ only in isCelsius hash
        // exactly one apart.
        int celsiusHash = this.isCelsius ? 1 : 0;
        return temperatureHash + (celsiusHash != 0 ? 1 : celsiusHash);
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order, each as its name, an equals sign and its
        // value.
        StringBuilder builder = e_2.b("WeatherInfo(weatherIconId=");
        builder.append(this.weatherIconId);
        builder.append(", weatherText=");
        builder.append(this.weatherText);
        builder.append(", temperature=");
        builder.append(this.temperature);
        builder.append(", isCelsius=");
        return y0_2.a(builder, this.isCelsius, ')');
    }
}
