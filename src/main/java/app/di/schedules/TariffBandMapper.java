/*
 * Turns the tariffs of a TariffSettings into ChargePeriodTimeRange values, at most one per tariff.
 * For each tariff it picks out zones A, B and C by name, builds a range from the end times of A
 * and B, and keeps it only when start and end differ. Settings without tariffs give an immutable
 * empty list; otherwise a new, possibly empty, ArrayList is returned.
 */
package app.di.schedules;

import garletia.ChargePeriodTimeRange;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.Tariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffDefinition;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffZone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@cg.b_2
public final class TariffBandMapper {

    public static List mapTariffBands(TariffSettings tariffSettings) {
        List<Tariff> tariffs = tariffSettings.getTariffs();
        // A null list and an empty list are treated alike.
        boolean hasTariffs = !(tariffs == null || tariffs.isEmpty());
        if (!hasTariffs) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (Tariff tariff : tariffSettings.getTariffs()) {
            TariffDefinition tariffDefinition = tariff.getTariffDefinition();
            List<TariffZone> tariffZone = tariffDefinition != null ? tariffDefinition.getTariffZone() : null;
            ChargePeriodTimeRange chargePeriodTimeRange = null;
            if (tariffZone != null) {
                TariffZone zoneA = null;
                TariffZone zoneB = null;
                TariffZone zoneC = null;
                // A later zone with the same name replaces an earlier one and other names are
                // ignored; a null zone name throws NullPointerException in the string switch.
                for (TariffZone zone : tariffZone) {
                    String zoneName = zone.getZoneName();
                    switch (zoneName) {
                        case "TARIFF_ZONE_A":
                            zoneA = zone;
                            break;
                        case "TARIFF_ZONE_B":
                            zoneB = zone;
                            break;
                        case "TARIFF_ZONE_C":
                            zoneC = zone;
                            break;
                    }
                }
                // A and B are both required; C only decides the orientation and its own times are
                // never read. Without C, an OFFPEAK zone A gives B.end to A.end, otherwise A.end
                // to B.end; with C, a PEAK zone A gives A.end to B.end, otherwise B.end to A.end.
                // Example: A OFFPEAK ending at t1, B ending at t2, no C, gives t2 to t1.
                chargePeriodTimeRange = zoneA != null && zoneB != null ? (zoneC == null ? ("OFFPEAK".equals(zoneA.getBandType()) ? new ChargePeriodTimeRange(zoneB.getEndTime(), zoneA.getEndTime()) : new ChargePeriodTimeRange(zoneA.getEndTime(), zoneB.getEndTime())) : ("PEAK".equals(zoneA.getBandType()) ? new ChargePeriodTimeRange(zoneA.getEndTime(), zoneB.getEndTime()) : new ChargePeriodTimeRange(zoneB.getEndTime(), zoneA.getEndTime()))) : null;
            }
            // Tariffs with no definition, no zone list or a missing A or B zone add nothing, and
            // neither does a zero-length range.
            if (chargePeriodTimeRange != null && !chargePeriodTimeRange.startTime.equals(chargePeriodTimeRange.endTime)) {
                arrayList.add(chargePeriodTimeRange);
            }
        }
        return arrayList;
    }
}
