/*
 * Builds an enabled, daily tariff with three zones in the order off-peak, peak, off-peak, and a
 * final zone ending at EndTime(0, 0).
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import schedule.HourMinute;
import tariff.BaseTariff;

public final class ThreeZonePeakLastTariff extends BaseTariff {

    public ThreeZonePeakLastTariff(HourMinute peakEndTime, HourMinute offPeakEndTime) {
        super(peakEndTime, offPeakEndTime);
    }

    @Override
    public final Tariff buildTariff(HourMinute peakEnd, HourMinute offPeakEnd) {
        Tariff.TariffBuilder builder = new Tariff.TariffBuilder();
        builder.addZone(createZone("TARIFF_ZONE_A", "OFFPEAK", offPeakEnd));
        builder.addZone(createZone("TARIFF_ZONE_B", "PEAK", peakEnd));


        // Zone C uses a fixed end time, so it does not go through createZone.
        TariffZone zoneC = new TariffZone();
        zoneC.zoneName = "TARIFF_ZONE_C";
        zoneC.bandType = "OFFPEAK";
        zoneC.endTime = new EndTime(0, 0);

        builder.addZone(zoneC);
        builder.enable();
        builder.setDailySchedule();

        return builder.tariff;
    }
}
