package com.prireto.jaguar.api.units;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Unit for the energy a journey regenerated. Values arrive in kWh.
 */
public enum EnergyRegenerated
{
    WH,
    KWH;

    /**
     * The unit whose raw form is a word of the text; KWH when none is.
     */
    public static EnergyRegenerated fromString(String text)
    {
        return UnitText.contains(text, WH.toRaw()) ? WH : KWH;
    }

    public String toRaw()
    {
        return switch (this)
        {
            case WH -> "Wh";
            case KWH -> "kWh";
        };
    }

    public int getEnergyRegeneratedUnitId()
    {
        return this == WH ? R.string.unit_preferences_regenerated_option_wh : R.string.unit_preferences_regenerated_option_kwh;
    }

    /**
     * Wh as a whole number, kWh to one decimal; null stays null.
     */
    public String format(Double valueKwh)
    {
        if (valueKwh == null)
        {
            return null;
        }
        return this == WH
                ? FormattingRule.SERVICE_DISTANCE.format(valueKwh * 1000.0)
                : FormattingRule.JOURNEY_DETAILS.format(valueKwh);
    }
}
