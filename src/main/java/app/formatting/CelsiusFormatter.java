package app.formatting;

import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import java.math.BigDecimal;

/**
 * Celsius text of a target temperature: the server value over
 * Temperature.SERVER_TEMPERATURE_TO_CELSIUS_FACTOR, to one decimal, rounded half up (server 45
 * gives "22.5").
 */
public final class CelsiusFormatter {

    private CelsiusFormatter() {
    }

    public static String formatCelsius(Temperature temperature) {
        return new BigDecimal(temperature.getServerValue())
                .divide(new BigDecimal(Temperature.SERVER_TEMPERATURE_TO_CELSIUS_FACTOR),
                        Temperature.CELSIUS_DECIMAL_PLACES, BigDecimal.ROUND_HALF_UP)
                .toString();
    }
}
