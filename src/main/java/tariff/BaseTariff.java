package tariff;

import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.EndTime;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.Tariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffZone;

import java.util.Collections;

import schedule.HourMinute;

/**
 * An off-peak (eco) charging tariff of one layout. Peak ends where the off-peak window starts and
 * off-peak ends at offPeakEnd; the subclass lays out the zones, and tariffSettings holds that
 * single tariff ready to send.
 */
public abstract class BaseTariff {
    public final TariffSettings tariffSettings;

    public BaseTariff(HourMinute peakEnd, HourMinute offPeakEnd) {
        this.tariffSettings = new TariffSettings(Collections.singletonList(buildTariff(peakEnd, offPeakEnd)));
    }

    public abstract Tariff buildTariff(HourMinute peakEnd, HourMinute offPeakEnd);

    /** A zone of the given name and band that ends at end. */
    public static TariffZone createZone(String zoneName, String bandType, HourMinute end) {
        TariffZone zone = new TariffZone();
        zone.zoneName = zoneName;
        zone.bandType = bandType;
        zone.endTime = new EndTime(end.hour, end.minute);
        return zone;
    }
}
