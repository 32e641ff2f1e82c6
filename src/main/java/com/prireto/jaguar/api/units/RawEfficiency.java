/*
 * Maps the two efficiency orientations to and from raw strings; fromString matches only the
 * DistPerVol text and returns VOL_PER_DIST for any other input.
 */
package com.prireto.jaguar.api.units;

import helpers.Equality;

public enum RawEfficiency
{
    VOL_PER_DIST,
    DIST_PER_VOL;

    public static RawEfficiency fromString(String text)
    {
        if (Equality.areEqual(text, DIST_PER_VOL.toRaw()))
        {
            return DIST_PER_VOL;
        }
        return VOL_PER_DIST;
    }
    public String toRaw()
    {
        return switch (this)
        {
            case VOL_PER_DIST -> "VolPerDist";
            case DIST_PER_VOL -> "DistPerVol";
        };
    }
}
