/*
 * Works out a charge rate from a firmware version name, a FormulaeChargeRateRule and a list of
 * firmware versions. When a list entry has that name, the unit's numeric value and the entry's
 * version number go to the rule. Otherwise the unit's own value is returned, or 0.0.
 */
package app.main2;

import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareVersionNameAndValue;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRateUnit;

import java.util.List;
import java.util.Objects;

public final class ChargeRateCalculator implements io.reactivex.functions.g {
    public final ChargeProfileState formulaeProvider;
    public final ChargeRateUnit chargeRateUnit;

    public ChargeRateCalculator(ChargeProfileState chargeProfileState, ChargeRateUnit chargeRateUnit) {
        this.formulaeProvider = chargeProfileState;
        this.chargeRateUnit = chargeRateUnit;
    }

    @Override
    public final Object c(Object versionNameValue, Object ruleValue, Object versionsValue) {
        ChargeRateUnit chargeRateUnit = this.chargeRateUnit;
        String versionName = (String) versionNameValue;
        FormulaeChargeRateRule formulaeChargeRateRule = (FormulaeChargeRateRule) ruleValue;
        List<FirmwareVersionNameAndValue> list = (List) versionsValue;
        if (!list.isEmpty()) {
            for (FirmwareVersionNameAndValue firmwareVersionNameAndValue : list) {
                // Objects.equals lets a null versionName match an entry whose name is null; the
                // first matching entry wins and ends the search.
                if (Objects.equals(firmwareVersionNameAndValue.getVersionName(), versionName)) {
                    double d = 0.0d;
                    String value = chargeRateUnit.getValue();
                    // This branch does not check isValid, so a null or unparsable value becomes
                    // 0.0 and is still passed to the rule. For example, value "7.5" with version
                    // number 3 calls calculateChargeRate(7.5, 3).
                    if (value != null) {
                        try {
                            d = Double.parseDouble(value);
                        } catch (Throwable ignored) {
                            // an unparsable rate counts as zero
                        }
                    }
                    return formulaeChargeRateRule.calculateChargeRate(d, firmwareVersionNameAndValue.getVersionNumber());
                }
            }
        }
        double chargeRate = 0.0d;
        // With no match, the raw value is returned only for a valid unit, boxed as a Double: "7.5"
        // gives 7.5, while an invalid unit or "abc" gives 0.0.
        if (chargeRateUnit.isValid()) {
            String value = chargeRateUnit.getValue();
            if (value != null) {
                try {
                    chargeRate = Double.parseDouble(value);
                } catch (Throwable ignored) {
                    // an unparsable rate counts as zero
                }
            }
        }
        return chargeRate;
    }
}
