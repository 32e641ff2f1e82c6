/*
 * Describes one tariff zone: its name, its band type and the time it ends. The two factories fix
 * the name and band, so only the end time varies between calls.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;

@Keep
public class TariffZone {

    @k3.b_2("bandType")
    public String bandType;

    @k3.b_2("endTime")
    public EndTime endTime;

    @k3.b_2("zoneName")
    public String zoneName;

    /**
     * Example: createStart(7, 30) gives TARIFF_ZONE_A, PEAK, with EndTime(7, 30); hour and minute
     * are not range-checked here.
     */
    public static TariffZone createStart(int hour, int minute) {
        TariffZone tariffZone = new TariffZone();
        tariffZone.zoneName = "TARIFF_ZONE_A";
        tariffZone.bandType = "PEAK";
        tariffZone.endTime = new EndTime(hour, minute);

        return tariffZone;
    }

    /**
     * Example: createStop(22, 0) gives TARIFF_ZONE_B, OFFPEAK, with EndTime(22, 0).
     */
    public static TariffZone createStop(int hour, int minute) {
        TariffZone tariffZone = new TariffZone();
        tariffZone.zoneName = "TARIFF_ZONE_B";
        tariffZone.bandType = "OFFPEAK";
        tariffZone.endTime = new EndTime(hour, minute);

        return tariffZone;
    }

    public String getBandType() {
        return bandType;
    }

    public EndTime getEndTime() {
        return endTime;
    }

    public String getZoneName() {
        return zoneName;
    }
}
