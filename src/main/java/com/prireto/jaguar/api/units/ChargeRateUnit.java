/*
 * Enumerates charge-rate display units, each bound to an Android string resource id; miles and
 * kilometres per hour share the same distance-per-hour resource.
 */
package com.prireto.jaguar.api.units;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public enum ChargeRateUnit
{
    PERCENT_PER_HOUR(R.string.unit_preferences_charge_option_percentage_hr),
    MILES_PER_HOUR(R.string.unit_preferences_charge_option_dist_hr),
    KILOMETERS_PER_HOUR(R.string.unit_preferences_charge_option_dist_hr);

    private final int chargeRateStringRes;

    ChargeRateUnit(int chargeRateStringRes)
    {
        this.chargeRateStringRes = chargeRateStringRes;
    }
}
