/*
 * Holds one remotely configured charge-rate adjustment and applies it to a charge rate when a
 * software version qualifies. calculateChargeRate first checks the inclusive minimum/maximum
 * range, then the exact versions list. If either accepts, calculateResult combines the rate with
 * value using operator; otherwise the rate is returned unchanged. The fields are set only by the
 * constructors.
 */
package com.prireto.jaguar.api.toggle.service.model.formulae;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

import json.JsonFieldName;

@Keep
public class FormulaeChargeRateRule {

    @JsonFieldName("minimum-sw-version")
    private Double minimumSwVersion;

    @JsonFieldName("maximum-sw-version")
    private Double maximumSwVersion;

    /**
     * Null means no exact-version rule, while an empty list accepts every version; see
     * isExactVersionCondition.
     */
    @JsonFieldName("versions")
    private List<Double> versions = null;

    @JsonFieldName("operator")
    private String operator;

    @JsonFieldName("value")
    private Integer value;

    /**
     * These are the operator strings recognised by calculateResult; any other operator leaves the
     * rate unchanged.
     */
    private static final String MULTIPLY_OPERATOR = "*";
    private static final String DIVIDE_OPERATOR = "/";
    private static final String ADDITION_OPERATOR = "+";
    private static final String SUBSTRACTION_OPERATOR = "-";

    /**
     * Leaves every field null, so calculateChargeRate returns its input for any version.
     */
    public FormulaeChargeRateRule() {

    }

    public FormulaeChargeRateRule(Double minimumSwVersion, Double maximumSwVersion, List<Double> versions, String operator, Integer value) {
        this.minimumSwVersion = minimumSwVersion;
        this.maximumSwVersion = maximumSwVersion;
        this.versions = versions;
        this.operator = operator;
        this.value = value;
    }

    /**
     * Arithmetic is done in double, e.g. 10.0 with "/" and 4 gives 2.5, and with "-" and 4 gives
     * 6.0; a null value or operator, division by zero, or an unknown operator returns the original
     * rate.
     */
    private Double calculateResult(Double originalChargeRate) {
        Double chargeRate = originalChargeRate;
        if (value != null && operator != null) {

            switch (operator) {
                case SUBSTRACTION_OPERATOR:
                    chargeRate -= value;
                    break;
                case ADDITION_OPERATOR:
                    chargeRate += value;
                    break;
                case MULTIPLY_OPERATOR:
                    chargeRate *= value;
                    break;
                case DIVIDE_OPERATOR:
                    if (value != 0) {
                        chargeRate /= value;
                    }
                    break;
                default:
                    break;
            }
        }
        return chargeRate;
    }

    /**
     * Null versions never match and an empty list matches everything; otherwise values are
     * compared with Objects.equals, so only an exactly equal double matches.
     */
    private boolean isExactVersionCondition(Double swVersion) {
        if (versions != null) {
            if (!versions.isEmpty()) {
                for (Double version : versions) {
                    if (Objects.equals(version, swVersion)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Both bounds are inclusive; with only one bound the other side is open, e.g. minimum 2.0
     * alone accepts 2.0 and 5.3, and with no bounds nothing matches.
     */
    private boolean isInRangeCondition(Double swVersion) {
        if (maximumSwVersion != null && minimumSwVersion != null) {
            return swVersion >= minimumSwVersion && swVersion <= maximumSwVersion;
        }
        if (maximumSwVersion != null) {
            return swVersion <= maximumSwVersion;
        }
        if (minimumSwVersion != null) {
            return swVersion >= minimumSwVersion;
        }
        return false;
    }

    /**
     * Either condition suffices; e.g. with min 1.0, max 2.0, null versions, operator "*" and value
     * 3, version 1.5 turns 10.0 into 30.0, while version 2.5 returns 10.0.
     */
    public Double calculateChargeRate(Double originalChargeRate, Double swVersion) {
        if (isInRangeCondition(swVersion) || isExactVersionCondition(swVersion)) {
            return calculateResult(originalChargeRate);
        }
        return originalChargeRate;
    }

    public Integer getValue() {
        return value;
    }

    public List<Double> getVersions() {
        return versions;
    }
}
