package com.prireto.jaguar.api.units;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Energy consumption unit of the user's preference: the raw consumption choice under the distance
 * unit. Consumptions arrive in kWh per 100 km.
 */
public enum EnergyConsumption
{
    KILOMETERS_PER_KWH(R.string.units_km_per_kwh),
    MILES_PER_KWH(R.string.units_mi_per_kwh),
    KWH_PER_100_KILOMETERS(R.string.units_kwh_per_100km),
    KWH_PER_100_MILES(R.string.units_kwh_per_100mi),
    WH_PER_KILOMETER(R.string.units_wh_per_km),
    WH_PER_MILE(R.string.units_wh_per_mi);

    private static final double KM_PER_MILE = 1.609344;

    private final int unitId;

    EnergyConsumption(int unitId)
    {
        this.unitId = unitId;
    }

    /**
     * The raw consumption choice that is a word of the text (distance per kWh when none is), under
     * the distance unit of the same text.
     */
    public static EnergyConsumption fromString(String text)
    {
        RawEnergyConsumption raw = RawEnergyConsumption.DISTANCE_PER_KWH;
        for (RawEnergyConsumption candidate : RawEnergyConsumption.values())
        {
            if (UnitText.contains(text, candidate.toRaw()))
            {
                raw = candidate;
            }
        }
        boolean km = Distance.fromString(text) == Distance.KM;
        return switch (raw)
        {
            case DISTANCE_PER_KWH -> km ? KILOMETERS_PER_KWH : MILES_PER_KWH;
            case KWH_PER_100_DISTANCE -> km ? KWH_PER_100_KILOMETERS : KWH_PER_100_MILES;
            case WH_PER_DISTANCE -> km ? WH_PER_KILOMETER : WH_PER_MILE;
        };
    }

    public int getEnergyConsumptionUnitId()
    {
        return unitId;
    }

    /**
     * The consumption in this unit; for example 20 kWh/100km gives 5.0 km/kWh, 32.2 kWh/100mi or
     * 200 Wh/km. Null stays null, and a zero consumption is 0 in every unit.
     */
    public String format(Double kwhPer100Km)
    {
        if (kwhPer100Km == null)
        {
            return null;
        }
        double value = kwhPer100Km;
        double converted = switch (this)
        {
            case KILOMETERS_PER_KWH -> value == 0.0 ? 0.0 : 100.0 / value;
            case MILES_PER_KWH -> value == 0.0 ? 0.0 : 100.0 / value / KM_PER_MILE;
            case KWH_PER_100_KILOMETERS -> value;
            case KWH_PER_100_MILES -> value * KM_PER_MILE;
            case WH_PER_KILOMETER -> value * 10.0;
            case WH_PER_MILE -> value * 10.0 * KM_PER_MILE;
        };
        return this == WH_PER_KILOMETER || this == WH_PER_MILE
                ? FormattingRule.SERVICE_DISTANCE.format(converted)
                : FormattingRule.JOURNEY_DETAILS.format(converted);
    }
}
