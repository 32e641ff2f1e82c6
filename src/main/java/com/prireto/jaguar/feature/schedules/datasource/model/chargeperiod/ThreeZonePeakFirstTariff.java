/*
 * Builds an enabled, daily tariff with three zones in the order peak, off-peak, peak, and a final
 * zone ending at EndTime(0, 0).
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import schedule.HourMinute;
import tariff.BaseTariff;

public final class ThreeZonePeakFirstTariff extends BaseTariff {

    public ThreeZonePeakFirstTariff(HourMinute peakEndTime, HourMinute offPeakEndTime) {
        super(peakEndTime, offPeakEndTime);
    }

    @Override
    public final Tariff buildTariff(HourMinute peakEnd, HourMinute offPeakEnd) {
        Tariff.TariffBuilder builder = new Tariff.TariffBuilder();
        builder.addZone(createZone("TARIFF_ZONE_A", "PEAK", peakEnd));
        builder.addZone(createZone("TARIFF_ZONE_B", "OFFPEAK", offPeakEnd));

        // Zone C is built by hand because its end time is the fixed EndTime(0, 0), not an
        // HourMinute argument.
        TariffZone zoneC = new TariffZone();
        zoneC.zoneName = "TARIFF_ZONE_C";
        zoneC.bandType = "PEAK";
        zoneC.endTime = new EndTime(0, 0);

        builder.addZone(zoneC);
        builder.enable();
        builder.setDailySchedule();

        return builder.tariff;
    }
}
