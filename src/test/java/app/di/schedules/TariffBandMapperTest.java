package app.di.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.Tariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffZone;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.ThreeZonePeakFirstTariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.ThreeZonePeakLastTariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TwoZonePeakFirstTariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TwoZonePeakLastTariff;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import garletia.ChargePeriodTimeRange;
import org.junit.Test;
import schedule.HourMinute;

/** Reading the off-peak (eco) charge window back from the tariffs the vehicle reports (job 23). */
public class TariffBandMapperTest {

    private static HourMinute hm(int hour, int minute) {
        return new HourMinute(hour, minute);
    }

    private static List<?> window(HourMinute start, HourMinute end) {
        return Collections.singletonList(new ChargePeriodTimeRange(start, end));
    }

    /**
     * Each of the four zone layouts the app sends for an off-peak window reads back as that same
     * window (peak ends where off-peak starts).
     */
    @Test
    public void everySentLayoutReadsBackAsTheOffPeakWindow() {
        assertEquals(window(hm(0, 0), hm(7, 0)),
                TariffBandMapper.mapTariffBands(new TwoZonePeakLastTariff(hm(0, 0), hm(7, 0)).tariffSettings));
        assertEquals(window(hm(22, 30), hm(0, 0)),
                TariffBandMapper.mapTariffBands(new TwoZonePeakFirstTariff(hm(22, 30), hm(0, 0)).tariffSettings));
        assertEquals(window(hm(1, 0), hm(7, 0)),
                TariffBandMapper.mapTariffBands(new ThreeZonePeakFirstTariff(hm(1, 0), hm(7, 0)).tariffSettings));
        assertEquals(window(hm(22, 0), hm(6, 0)),
                TariffBandMapper.mapTariffBands(new ThreeZonePeakLastTariff(hm(22, 0), hm(6, 0)).tariffSettings));
    }

    /** No tariffs, an incomplete tariff and an empty window all give no range; the others stay. */
    @Test
    public void tariffsWithoutAUsableWindowAreLeftOut() {
        assertTrue(TariffBandMapper.mapTariffBands(new TariffSettings()).isEmpty());
        assertTrue(TariffBandMapper.mapTariffBands(TariffSettings.unsetEcoCharge()).isEmpty());

        Tariff.TariffBuilder builder = new Tariff.TariffBuilder();
        builder.addZone(TariffZone.createStart(1, 0));
        Tariff onlyZoneA = builder.tariff;
        Tariff noZones = new Tariff.TariffBuilder().tariff;
        Tariff emptyWindow = new ThreeZonePeakFirstTariff(hm(5, 0), hm(5, 0)).tariffSettings.getTariffs().get(0);
        Tariff usable = new ThreeZonePeakFirstTariff(hm(1, 0), hm(7, 0)).tariffSettings.getTariffs().get(0);

        assertEquals(window(hm(1, 0), hm(7, 0)), TariffBandMapper.mapTariffBands(
                new TariffSettings(Arrays.asList(onlyZoneA, noZones, emptyWindow, usable))));
    }
}
