package com.prireto.jaguar.api.units;

import android.content.Context;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Volume unit of the user's preference. Volumes arrive in litres and are converted for display.
 */
public enum Volume
{
    LITRES(1.0, R.string.unit_preferences_fuel_option_l),
    UK_GALLONS(4.54609, R.string.unit_preferences_fuel_option_g),
    US_GALLONS(3.785411784, R.string.unit_preferences_fuel_option_usg);

    private final double litresPerUnit;
    private final int unitId;

    Volume(double litresPerUnit, int unitId)
    {
        this.litresPerUnit = litresPerUnit;
        this.unitId = unitId;
    }

    /**
     * The volume whose raw form is a word of the text; LITRES when none is.
     */
    public static Volume fromString(String text)
    {
        for (Volume volume : values())
        {
            if (UnitText.contains(text, volume.toRaw()))
            {
                return volume;
            }
        }
        return LITRES;
    }

    public String toRaw()
    {
        return switch (this)
        {
            case LITRES -> "Litre";
            case UK_GALLONS -> "UkGallon";
            case US_GALLONS -> "UsGallon";
        };
    }

    public double getVolumeValue(double litres)
    {
        return litres / litresPerUnit;
    }

    public String getVolumeUnit(Context context, double litres)
    {
        return context.getString(unitId);
    }

    /**
     * One decimal, in the default locale.
     */
    public static String asString(double value)
    {
        return FormattingRule.JOURNEY_DETAILS.format(value);
    }
}
