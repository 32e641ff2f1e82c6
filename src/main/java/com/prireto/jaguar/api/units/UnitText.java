package com.prireto.jaguar.api.units;

/**
 * The units-of-measurement preference is one text of space-separated raw unit names, such as
 * "Km Litre Celsius DistPerVol DistPerkWh kWh".
 */
final class UnitText
{
    private UnitText()
    {
    }

    static boolean contains(String text, String raw)
    {
        if (text == null)
        {
            return false;
        }
        for (String word : text.trim().split("\\s+"))
        {
            if (word.equals(raw))
            {
                return true;
            }
        }
        return false;
    }
}
