/*
 * Wraps the list of tariffs that SetEcoChargeRequestBody pairs with a token.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

@Keep
public class TariffSettings {

    @k3.b_2("tariffs")
    private List<Tariff> tariffs;

    /**
     * Leaves tariffs null.
     */
    public TariffSettings() {
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public TariffSettings(List<Tariff> tariffs) {
        this.tariffs = tariffs;
    }

    /**
     * Uses an empty list rather than null. Collections.emptyList is immutable, so adding to it
     * throws UnsupportedOperationException.
     */
    public static TariffSettings unsetEcoCharge() {
        return new TariffSettings(Collections.emptyList());
    }

    public List<Tariff> getTariffs() {
        return tariffs;
    }
}
