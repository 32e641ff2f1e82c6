package com.prireto.jaguar.api.units;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Fuel efficiency unit of the user's preference. Efficiencies arrive in litres per 100 km; the
 * distance-per-volume units show the inverse, up to the value that 1.13 l/100km gives.
 */
public enum Efficiency
{
    LITRES_PER_100_KILOMETERS(R.string.units_lp100km, 1.0, false),
    KILOMETERS_PER_LITRE(R.string.units_kpl, 100.0, true),
    MILES_PER_UK_GALLON(R.string.units_mpg_uk, 100.0 * 4.54609 / 1.609344, true),
    MILES_PER_US_GALLON(R.string.units_mpg_us, 100.0 * 3.785411784 / 1.609344, true);

    /** The lowest consumption shown as a number, in litres per 100 km. */
    public static final double MIN_LITRES_PER_100_KILOMETERS = 1.13;

    /** The market whose gallons are US gallons when the preference names none. */
    public static final String US_MARKET = "US";

    private final int unitId;
    private final double factor;
    private final boolean distancePerVolume;

    Efficiency(int unitId, double factor, boolean distancePerVolume)
    {
        this.unitId = unitId;
        this.factor = factor;
        this.distancePerVolume = distancePerVolume;
    }

    /**
     * Volume per distance gives l/100km. Distance per volume gives km/l for kilometres and mpg for
     * miles, in the gallon of the volume preference; with litres there, the market decides.
     */
    public static Efficiency getEfficiency(String unitsOfMeasurement, String market)
    {
        if (RawEfficiency.fromString(firstEfficiencyWord(unitsOfMeasurement)) == RawEfficiency.VOL_PER_DIST)
        {
            return LITRES_PER_100_KILOMETERS;
        }
        if (Distance.fromString(unitsOfMeasurement) == Distance.KM)
        {
            return KILOMETERS_PER_LITRE;
        }
        Volume volume = Volume.fromString(unitsOfMeasurement);
        if (volume == Volume.US_GALLONS || (volume == Volume.LITRES && US_MARKET.equalsIgnoreCase(market)))
        {
            return MILES_PER_US_GALLON;
        }
        return MILES_PER_UK_GALLON;
    }

    private static String firstEfficiencyWord(String text)
    {
        for (RawEfficiency raw : RawEfficiency.values())
        {
            if (UnitText.contains(text, raw.toRaw()))
            {
                return raw.toRaw();
            }
        }
        return null;
    }

    public int getEfficiencyUnitId()
    {
        return unitId;
    }

    /**
     * For example 5 l/100km gives 20.0 km/l or 56.5 mpg (UK).
     */
    public double convert(double litresPer100Km)
    {
        return distancePerVolume ? factor / litresPer100Km : litresPer100Km;
    }

    /**
     * True when the value is past what this unit shows as a number.
     */
    public boolean MAX_VALUE(double converted)
    {
        double limit = convert(MIN_LITRES_PER_100_KILOMETERS);
        return distancePerVolume ? converted > limit : converted < limit;
    }

    /**
     * The limit itself, marked as reached: "> 250.0" for mpg (UK), "< 1.1" for l/100km.
     */
    public String MAX_VALUE_STRING()
    {
        return (distancePerVolume ? "> " : "< ") + asString(convert(MIN_LITRES_PER_100_KILOMETERS));
    }

    /**
     * One decimal, in the default locale.
     */
    public String asString(double value)
    {
        return FormattingRule.JOURNEY_DETAILS.format(value);
    }
}
