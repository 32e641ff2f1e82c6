/*
 * Pairs a token with a TariffSettings object; both are set once in the constructor, and the class
 * exposes no getters or setters.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;

@Keep
public class SetEcoChargeRequestBody {

    @k3.b_2("token")
    private String token;

    @k3.b_2("tariffSettings")
    private TariffSettings tariffSettings;

    public SetEcoChargeRequestBody(String token, TariffSettings tariffSettings) {
        this.token = token;
        this.tariffSettings = tariffSettings;
    }
}
