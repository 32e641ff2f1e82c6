package com.prireto.jaguar.api.units;

import android.content.Context;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Distance unit of the user's preference. Distances arrive in kilometres and are converted for
 * display.
 */
public enum Distance
{
    KM,
    MILES;

    private static final double KM_PER_MILE = 1.609344;

    /**
     * KM when the units-of-measurement text holds the KM raw form as one of its words; any other
     * text, including null, gives MILES.
     */
    public static Distance fromString(String text)
    {
        return UnitText.contains(text, KM.toRaw()) ? KM : MILES;
    }

    public String toRaw()
    {
        return switch (this)
        {
            case KM -> "Km";
            case MILES -> "Miles";
        };
    }

    public static Number METRES_IN_KM()
    {
        return 1000;
    }

    /**
     * Journey distances above this many kilometres are not shown.
     */
    public static Number MAX_VALUE_KM()
    {
        return 1000000;
    }

    public int getSingularDistanceUnitId()
    {
        return this == KM ? R.string.units_km : R.string.units_mi;
    }

    public String getUnit(Context context, double distanceKm)
    {
        return context.getString(getSingularDistanceUnitId());
    }

    /**
     * The distance in this unit, written by the rule.
     */
    public String getDistanceValue(double distanceKm, FormattingRule rule)
    {
        double value = this == KM ? distanceKm : distanceKm / KM_PER_MILE;
        return rule.format(value);
    }

    public String getDistanceValue(Double distanceKm, FormattingRule rule)
    {
        return distanceKm == null ? null : getDistanceValue(distanceKm.doubleValue(), rule);
    }

    public String getDistanceString(double distanceKm, FormattingRule rule)
    {
        return getDistanceValue(distanceKm, rule);
    }

    public String getDistanceString(Double distanceKm, FormattingRule rule)
    {
        return getDistanceValue(distanceKm, rule);
    }
}
