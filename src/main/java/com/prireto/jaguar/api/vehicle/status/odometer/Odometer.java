/*
 * Turns the raw odometer fields of a vehicle reading into whole kilometres and whole miles. Each
 * unit tries its own fields first, then falls back to odometerDefaultValue, and gives -1 when no
 * source is usable. isValid needs both results to be non-negative.
 */
package com.prireto.jaguar.api.vehicle.status.odometer;

import androidx.annotation.Keep;

import app.ui.UnitConversions;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serialization.JsonFieldName;

@Keep
public class Odometer {

    /**
     * Integer.MAX_VALUE marks a field the vehicle does not supply; isValueValid rejects it just as
     * it rejects negative numbers.
     */
    public static final int ODOMETER_VALUE_NOT_IMPLEMENTED = 2147483647; // (2^31 - 1)
    public static final int ODOMETER_VALUE_NOT_VALID = -1;

    @JsonFieldName("deciMilesResolution")
    private boolean deciMilesResolution;
    @JsonFieldName("meterResolution")
    private boolean meterResolution;
    @JsonFieldName("milesResolution")
    private boolean milesResolution;
    @JsonFieldName("odometerDefaultValue")
    private int odometerDefaultValue = ODOMETER_VALUE_NOT_VALID;
    @JsonFieldName("meters")
    private int meters = ODOMETER_VALUE_NOT_VALID;
    @JsonFieldName("miles")
    private int miles = ODOMETER_VALUE_NOT_VALID;
    @JsonFieldName("deciMiles")
    private int deciMiles = ODOMETER_VALUE_NOT_VALID;

    /**
     * When meterResolution is false the meters field is returned as it is; only with that flag
     * set, or when falling back to the default value, is the number passed through
     * thousandthsToDouble and truncated to an int.
     */
    private int getDistanceInKilometers() {
        int distanceMeter;
        if (isValueValid(meters)) {
            if (meterResolution) {
                distanceMeter = meters;
            } else {
                return meters;
            }
        } else if (isValueValid(odometerDefaultValue)) {
            distanceMeter = odometerDefaultValue;
        } else {
            return ODOMETER_VALUE_NOT_VALID;
        }
        return (int) UnitConversions.thousandthsToDouble(distanceMeter);
    }

    /**
     * Tries deciMiles, then miles, then the default value. A set resolution flag sends that field
     * through tenthsToDouble and truncation; without it, the raw number is returned.
     */
    private int getDistanceInMiles() {
        int distanceTenthMiles;
        if (isValueValid(deciMiles)) {
            if (deciMilesResolution) {
                distanceTenthMiles = deciMiles;
            } else {
                return deciMiles;
            }
        } else if (isValueValid(miles)) {
            if (milesResolution) {
                distanceTenthMiles = miles;
            } else {
                return miles;
            }
        } else if (isValueValid(odometerDefaultValue)) {
            // The default value is divided by METERS_PER_MILE at three decimal places with
            // half-even rounding, and the int cast then drops the fraction.
            return (int) new BigDecimal(odometerDefaultValue).divide(UnitConversions.METERS_PER_MILE, 3, RoundingMode.HALF_EVEN).doubleValue();
        } else {
            return ODOMETER_VALUE_NOT_VALID;
        }
        return (int) UnitConversions.tenthsToDouble(distanceTenthMiles);
    }

    /**
     * 0 passes, while -1 and Integer.MAX_VALUE fail.
     */
    private boolean isValueValid(int value) {
        return value >= 0 && value != ODOMETER_VALUE_NOT_IMPLEMENTED;
    }

    public int getImperialValue() {
        return getDistanceInMiles();
    }

    public int getMetricValue() {
        return getDistanceInKilometers();
    }

    /**
     * Both conversions run on every call, so a reading with usable meters but no usable mile field
     * or default value is still invalid.
     */
    public boolean isValid() {
        return getMetricValue() >= 0 && getImperialValue() >= 0;
    }

    public void setDeciMiles(int deciMiles) {
        this.deciMiles = deciMiles;
    }

    public void setDeciMilesResolution(boolean deciMilesResolution) {
        this.deciMilesResolution = deciMilesResolution;
    }

    public void setDefaultValue(int defaultValue) {
        this.odometerDefaultValue = defaultValue;
    }

    public void setMeterResolution(boolean meterResolution) {
        this.meterResolution = meterResolution;
    }

    public void setMeters(int meters) {
        this.meters = meters;
    }

    public void setMiles(int miles) {
        this.miles = miles;
    }

    public void setMilesResolution(boolean milesResolution) {
        this.milesResolution = milesResolution;
    }
}
