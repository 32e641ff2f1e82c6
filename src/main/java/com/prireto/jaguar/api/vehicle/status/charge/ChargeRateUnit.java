/*
 * Lists the three charging-rate units, each pairing a subtitle string resource with a unit string
 * resource and carrying a mutable text value that starts as null.
 */
package com.prireto.jaguar.api.vehicle.status.charge;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public enum ChargeRateUnit {

    EV_CHARGING_RATE_SOC_PER_HOUR(null, R.string.charge_details_subtitle_charging_rate_percent, R.string.units_percent),
    EV_CHARGING_RATE_MILES_PER_HOUR(null, R.string.charge_details_subtitle_charging_rate_h, R.string.units_mi),
    EV_CHARGING_RATE_KM_PER_HOUR(null, R.string.charge_details_subtitle_charging_rate_h, R.string.units_km);

    private final int resId;
    private final int unitId;
    /**
     * Not final: setValue changes the enum constant itself, so the value is shared by every user
     * of that constant.
     */
    private String value;

    ChargeRateUnit(String value, int resId, int unitId){
        this.value = value;
        this.resId = resId;
        this.unitId = unitId;
    }

    public int getResId() {
        return resId;
    }

    public int getUnitId() { return unitId; }

    public String getValue() {
        return value;
    }

    /**
     * Valid only when the text parses to a number above zero: "12.5" gives true, while "0", "-3",
     * "null" or a null value give false.
     */
    public boolean isValid() {
        if (value == null) return false;

        try {
            double d = Double.parseDouble(value);
            return d > 0;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    public void setValue(String value) {
        this.value = value;
    }
}
