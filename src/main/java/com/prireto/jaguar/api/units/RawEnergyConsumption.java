/*
 * Converts energy-consumption units to and from raw strings; fromString tests each toRaw form in
 * turn through Equality.areEqual and returns the first that matches.
 */
package com.prireto.jaguar.api.units;

import helpers.Equality;

public enum RawEnergyConsumption
{
    DISTANCE_PER_KWH,
    KWH_PER_100_DISTANCE,
    WH_PER_DISTANCE;

    public static RawEnergyConsumption fromString(String text)
    {
        if (Equality.areEqual(text, DISTANCE_PER_KWH.toRaw()))
        {
            return DISTANCE_PER_KWH;
        }
        else if (Equality.areEqual(text, KWH_PER_100_DISTANCE.toRaw()))
        {
            return KWH_PER_100_DISTANCE;
        }
        else if (Equality.areEqual(text, WH_PER_DISTANCE.toRaw()))
        {
            return WH_PER_DISTANCE;
        }
        // Unrecognised text, e.g. "WhPerMile", ends up here, so DISTANCE_PER_KWH is both a
        // possible match and the fallback.
        return DISTANCE_PER_KWH;
    }
    public String toRaw()
    {
        return switch (this)
        {
            case DISTANCE_PER_KWH -> "DistPerkWh";
            case KWH_PER_100_DISTANCE -> "kWhPer100Dist";
            case WH_PER_DISTANCE -> "WhPerDist";
        };
    }
}
