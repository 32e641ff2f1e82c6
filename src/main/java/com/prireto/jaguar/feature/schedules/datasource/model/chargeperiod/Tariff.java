/*
 * Holds one tariff as an index and a definition, plus a nested builder that fills them in. The
 * builder starts with index 0 and an empty TariffDefinition, and addZone, enable and
 * setDailySchedule write straight into that definition's public fields. There is no separate build
 * step: callers read the finished object from the builder's tariff field.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.RepeatSchedule;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Tariff {

    @k3.b_2("tariffDefinition")
    private TariffDefinition tariffDefinition;

    @k3.b_2("tariffIndex")
    private Integer tariffIndex;

    public TariffDefinition getTariffDefinition() {
        return tariffDefinition;
    }

    public Integer getTariffIndex() {
        return tariffIndex;
    }

    public static final class TariffBuilder {
        public static final Integer DEFAULT_TARIFF_INDEX = 0;

        /**
         * Each builder owns one Tariff, so calls made after it is handed out still change the same
         * object.
         */
        public Tariff tariff = new Tariff();

        public TariffBuilder() {
            tariff.tariffIndex = DEFAULT_TARIFF_INDEX;
            tariff.tariffDefinition = new TariffDefinition();
        }

        /**
         * The zone list is created on first use, so a definition with no zones keeps a null list.
         * Zones keep the order they were added in, and duplicates are not filtered.
         */
        public final void addZone(TariffZone zone) {
            List<TariffZone> zones = tariff.tariffDefinition.tariffZone;

            if (zones == null) {
                zones = new ArrayList<>(3);
                tariff.tariffDefinition.tariffZone = zones;
            }

            zones.add(zone);
        }

        public final void enable() {
            // Without this call, enabled stays null rather than false.
            tariff.tariffDefinition.enabled = Boolean.TRUE;
        }

        public final void setDailySchedule() {
            // Replaces any schedule set earlier with a fresh daily one.
            tariff.tariffDefinition.repeatSchedule = RepeatSchedule.generateDaily();
        }
    }
}
