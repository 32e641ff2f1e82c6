/*
 * Version 1 formula parameters holding a single charge-rate rule, read from the "charge-rate"
 * member. The rule is null when ChargeRateDeserializer finds version 1 without that member, and
 * the setter can replace it afterwards.
 */
package com.prireto.jaguar.api.toggle.service.model.formulae;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class FormulaeParamsV1 {

    public static final String CHARGE_RATE_KEY = "charge-rate";

    @JsonFieldName(CHARGE_RATE_KEY)
    private FormulaeChargeRateRule chargeRate;

    public FormulaeParamsV1(FormulaeChargeRateRule chargeRate) {
        this.chargeRate = chargeRate;
    }

    public FormulaeChargeRateRule getChargeRate() {
        return chargeRate;
    }

    public void setChargeRate(FormulaeChargeRateRule chargeRate) {
        this.chargeRate = chargeRate;
    }
}
