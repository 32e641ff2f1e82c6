package com.prireto.jaguar.api.units;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Speed unit that follows the distance unit of the user's preference. Speeds arrive in km/h.
 */
public enum AverageSpeed
{
    KILOMETERS_PER_HOUR,
    MILES_PER_HOUR;

    private static final double KM_PER_MILE = 1.609344;

    public static AverageSpeed getAverageSpeed(String unitsOfMeasurement)
    {
        return Distance.fromString(unitsOfMeasurement) == Distance.KM ? KILOMETERS_PER_HOUR : MILES_PER_HOUR;
    }

    public int getSpeedUnitId()
    {
        return this == KILOMETERS_PER_HOUR ? R.string.units_kph : R.string.units_mph;
    }

    /**
     * The speed in this unit to one decimal; null stays null.
     */
    public String format(Double speedKph)
    {
        if (speedKph == null)
        {
            return null;
        }
        double value = this == KILOMETERS_PER_HOUR ? speedKph : speedKph / KM_PER_MILE;
        return FormattingRule.JOURNEY_DETAILS.format(value);
    }
}
