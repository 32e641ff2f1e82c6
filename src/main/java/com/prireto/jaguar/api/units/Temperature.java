/*
 * Temperature units with raw names; fromString returns CELSIUS whenever
 * UnitSystems.isValidUnitSystem accepts the text, and FAHRENHEIT otherwise.
 */
package com.prireto.jaguar.api.units;

import unitsystem.UnitSystems;

public enum Temperature
{
    CELSIUS,
    FAHRENHEIT;

    public static Temperature fromString(String text)
    {
        if(UnitSystems.isValidUnitSystem(text))
        {
            return CELSIUS;
        }
        return FAHRENHEIT;
    }
    public String toRaw()
    {
        return switch (this)
        {
            case CELSIUS -> "Celsius";
            case FAHRENHEIT -> "Fahrenheit";
        };
    }
}
