/*
 * Formats a target temperature for display. Server values at either end of the range become fixed
 * max or min strings. Values in between are rendered in Celsius or in the other unit, then
 * inserted into a template with a C or F suffix.
 */
package app.climate;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.formatting.CelsiusFormatter;

import unitsystem.UnitSystems;

import app.resources.ResourceProvider;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureFormatter {

  public final ResourceProvider resourceProvider;

  public TemperatureFormatter(ResourceProvider resourceProvider) {
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    this.resourceProvider = resourceProvider;
  }

  public String formatTemperature(Temperature temperature, UserInfo.UserPreferences preferences) {
    Intrinsics.checkNotNullParameter(temperature, "temperature");

    // Checked before the unit choice, so values of 57 and above, or 31 and below, never reach a
    // formatter; only 32 through 56 do.
    if (temperature.getServerValue() >= 57) {
      return resourceProvider.getString(R.string.remote_climate_max_target_temperature);
    }
    if (temperature.getServerValue() <= 31) {
      return resourceProvider.getString(R.string.remote_climate_min_target_temperature);
    }

    String formattedTemperature;
    boolean isCelsius = UnitSystems.isValidUnitSystem(preferences.getUnitsOfMeasurement());
    if (isCelsius) {
      formattedTemperature = CelsiusFormatter.formatCelsius(temperature);
    } else {
      // Example: server value 45 becomes 72, and dividing by 1 at scale 1 with rounding mode 4
      // (half up) gives 72.0.
      formattedTemperature = new BigDecimal(temperature.getServerValue() + 27)
          .divide(new BigDecimal(1), 1, 4)
          .toString();
      Intrinsics.checkNotNullExpressionValue(formattedTemperature, "BigDecimal(serverValue +\u2026F_UP)\n        .toString()");
    }
    return resourceProvider.getFormattedString(R.string.remote_climate_target_temperature_template, formattedTemperature, isCelsius ? "C" : "F");
  }
}
