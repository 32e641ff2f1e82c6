/*
 * Carries one tariff's enabled flag, repeat schedule and zone list as public fields that
 * Tariff.TariffBuilder assigns directly. Each field stays null until something sets it, and the
 * getters only read the fields back.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.RepeatSchedule;

import java.util.List;

@Keep
public class TariffDefinition {

    @k3.b_2("enabled")
    public Boolean enabled;

    @k3.b_2("repeatSchedule")
    public RepeatSchedule repeatSchedule;

    @k3.b_2("tariffZone")
    public List<TariffZone> tariffZone;

    public Boolean getEnabled() {
        return enabled;
    }

    public RepeatSchedule getRepeatSchedule() {
        return repeatSchedule;
    }

    public List<TariffZone> getTariffZone() {
        return tariffZone;
    }
}
