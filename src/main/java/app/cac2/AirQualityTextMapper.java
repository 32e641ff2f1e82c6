/*
 * Turns an air quality band or a PM2.5 measurement into display text, resolving string resource
 * ids through the injected ResourceProvider. getBandText covers the six graded bands, maps ERROR
 * and INITIALISING to the error text and throws for UNKNOWN. getMeasurementText prints the number
 * of a valid measurement and uses the same error text for every other measurement.
 */
package app.cac2;

import app.resources.ResourceProvider;

import com.prireto.jaguar.api.remote.cac.CacAirQualityBand;
import com.prireto.jaguar.api.remote.cac.Pm25Measurement;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Maps a CacAirQualityBand or a PM2.5 measurement to the text shown in the UI.
 */
public final class AirQualityTextMapper {
    public final ResourceProvider resources;

    public AirQualityTextMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    public final String getBandText(CacAirQualityBand band) {
        final int textResourceId;
        // A null band throws NullPointerException from this switch before any resource is read.
        switch (band) {
            case GOOD:
                textResourceId = R.string.remote_cac_aqi_good;
                break;
            case MODERATE:
                textResourceId = R.string.remote_cac_aqi_moderate;
                break;
            case UNHEALTHY_FOR_SENSITIVE_GROUPS:
                textResourceId = R.string.remote_cac_aqi_unhealthy_for_sensitive_groups;
                break;
            case UNHEALTHY:
                textResourceId = R.string.remote_cac_aqi_unhealthy;
                break;
            case VERY_UNHEALTHY:
                textResourceId = R.string.remote_cac_aqi_very_unhealthy;
                break;
            case HAZARDOUS:
                textResourceId = R.string.remote_cac_aqi_hazardous;
                break;
            // Error and initialising bands show the error text
            case ERROR:
            case INITIALISING:
                return resources.getString(R.string.remote_cac_aqi_error);
            // UNKNOWN, and any band not listed, throws IllegalArgumentException, so callers must
            // keep such bands away from this method. A graded band instead leaves the switch and
            // reaches the single lookup after it.
            case UNKNOWN:
            default:
                throw new IllegalArgumentException("Mapper for " + band + " is not defined");
        }
        return resources.getString(textResourceId);
    }

    public final String getMeasurementText(Pm25Measurement pm25Measurement) {
        if (pm25Measurement instanceof Pm25Measurement.ValidMeasurement) {
            // String.valueOf prints the value as Java formats it, with no unit or rounding.
            // Missing, error and null measurements all take the else branch, because instanceof is
            // false for them.
            return String.valueOf(((Pm25Measurement.ValidMeasurement) pm25Measurement).value);
        } else {
            return resources.getString(R.string.remote_cac_aqi_error);
        }
    }
}
