/*
 * Builds an enabled, daily two-zone tariff in which zone A is PEAK, ending at peakEnd, and zone B
 * is OFFPEAK, ending at offPeakEnd.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import schedule.HourMinute;
import tariff.BaseTariff;

public final class TwoZonePeakFirstTariff extends BaseTariff {

    public TwoZonePeakFirstTariff(HourMinute peakEndTime, HourMinute offPeakEndTime) {
        super(peakEndTime, offPeakEndTime);
    }

    @Override
    public final Tariff buildTariff(HourMinute peakEnd, HourMinute offPeakEnd) {
        Tariff.TariffBuilder builder = new Tariff.TariffBuilder();
        builder.addZone(createZone("TARIFF_ZONE_A", "PEAK", peakEnd));
        builder.addZone(createZone("TARIFF_ZONE_B", "OFFPEAK", offPeakEnd));
        builder.enable();
        builder.setDailySchedule();

        return builder.tariff;
    }
}
