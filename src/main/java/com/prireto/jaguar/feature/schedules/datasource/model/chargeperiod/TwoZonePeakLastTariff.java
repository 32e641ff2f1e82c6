/*
 * Builds an enabled, daily two-zone tariff that puts the off-peak zone first: zone A is OFFPEAK,
 * ending at offPeakEnd, and zone B is PEAK, ending at peakEnd.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import schedule.HourMinute;
import tariff.BaseTariff;

public final class TwoZonePeakLastTariff extends BaseTariff {
    public TwoZonePeakLastTariff(HourMinute peakEnd, HourMinute offPeakEnd) {
        super(peakEnd, offPeakEnd);
    }

    @Override
    public final Tariff buildTariff(HourMinute peakEnd, HourMinute offPeakEnd) {
        Tariff.TariffBuilder builder = new Tariff.TariffBuilder();
        builder.addZone(createZone("TARIFF_ZONE_A", "OFFPEAK", offPeakEnd));
        builder.addZone(createZone("TARIFF_ZONE_B", "PEAK", peakEnd));
        builder.enable();
        builder.setDailySchedule();

        return builder.tariff;
    }
}
