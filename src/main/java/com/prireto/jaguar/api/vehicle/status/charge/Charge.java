/*
 * Holds a vehicle's charging status as read from JSON fields, and lets a start or stop command be
 * applied locally on top of a fresh reading. apply sets the status from the patch, forces the
 * method to WIRED and copies the rates and remaining time from another Charge. The three rate
 * fields point at ChargeRateUnit enum constants, and the rate setters write their value into that
 * constant, so the value is shared by every Charge holding the same constant. equals and hashCode
 * cover all six fields.
 */
package com.prireto.jaguar.api.vehicle.status.charge;

import androidx.annotation.Keep;

import java.util.Objects;

import serialization.JsonFieldName;

@Keep
public class Charge {

    /**
     * Each field maps to the JSON key named in its annotation; the rate fields hold ChargeRateUnit
     * constants rather than plain numbers.
     */
    @JsonFieldName("chargingRateSocPerHour")
    private ChargeRateUnit chargingRateSocPerHour;
    @JsonFieldName("chargingRateMilesPerHour")
    private ChargeRateUnit chargingRateMilesPerHour;
    @JsonFieldName("chargingRateKmPerHour")
    private ChargeRateUnit chargingRateKmPerHour;
    @JsonFieldName("chargingStatus")
    private String chargingStatus = "UNKNOWN";
    @JsonFieldName("chargingMethod")
    private String chargingMethod = "UNKNOWN";
    @JsonFieldName("minutesToFullyCharged")
    private Integer minutesToFullyCharged;

    /**
     * Needs a non-null patch and data: a null patch throws in the switch, and a null data throws
     * on the first field read. The receiver's own rates and minutes are replaced by those of data,
     * not merged with them.
     */
    public void apply(Patch patch, Charge data) {
        // Only the status depends on the patch; every step after the switch runs for both patches.
        switch (patch) {
            case StartCharge:
                setChargingStatus("CHARGING");
                break;
            case StopCharge:
                setChargingStatus("PAUSED");
                break;
            default:
                break;
        }

        //Charging method is always "wired"
        setChargingMethod("WIRED");

        //Copy charging values from the given data
        this.chargingRateMilesPerHour = data.chargingRateMilesPerHour;
        this.chargingRateKmPerHour = data.chargingRateKmPerHour;
        // Passing null stores the text "null" on the SOC constant through String.valueOf, so that
        // constant's isValid then returns false because parseDouble rejects the text.
        setChargingRateSocPerHour(null);
        setMinutesToFullyCharged(data.minutesToFullyCharged);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Charge charge = (Charge) o;
        // True only when all six fields match under Objects.equals, which also treats two nulls as
        // equal.
        return !(!Objects.equals(chargingStatus, charge.chargingStatus) || !Objects.equals(chargingMethod, charge.chargingMethod) || !Objects.equals(minutesToFullyCharged, charge.minutesToFullyCharged) || !Objects.equals(chargingRateSocPerHour, charge.chargingRateSocPerHour) || !Objects.equals(chargingRateMilesPerHour, charge.chargingRateMilesPerHour) || !Objects.equals(chargingRateKmPerHour, charge.chargingRateKmPerHour));
    }

    public String getChargingMethod() {
        return chargingMethod;
    }

    public ChargeRateUnit getChargingRateKmPerHour() {
        return chargingRateKmPerHour;
    }

    public ChargeRateUnit getChargingRateMilesPerHour() {
        return chargingRateMilesPerHour;
    }

    public ChargeRateUnit getChargingRateSocPerHour() {
        return chargingRateSocPerHour;
    }

    public String getChargingStatus() {
        return chargingStatus;
    }

    public Integer getMinutesToFullyCharged() {
        return minutesToFullyCharged;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(chargingStatus, chargingMethod, minutesToFullyCharged, chargingRateSocPerHour, chargingRateMilesPerHour, chargingRateKmPerHour);
    }

    public void setChargingMethod(String chargingMethod) {
        this.chargingMethod = chargingMethod;
    }

    /**
     * Points the field at the km constant and sets its value; a value of 42 is stored as "42", and
     * a null Integer is stored as "null".
     */
    public void setChargingRateKmPerHour(Integer value) {
        this.chargingRateKmPerHour = ChargeRateUnit.EV_CHARGING_RATE_KM_PER_HOUR;
        this.chargingRateKmPerHour.setValue(String.valueOf(value));
    }

    public void setChargingRateMilesPerHour(Integer value) {
        this.chargingRateMilesPerHour = ChargeRateUnit.EV_CHARGING_RATE_MILES_PER_HOUR;
        this.chargingRateMilesPerHour.setValue(String.valueOf(value));
    }

    public void setChargingRateSocPerHour(Double value) {
        this.chargingRateSocPerHour = ChargeRateUnit.EV_CHARGING_RATE_SOC_PER_HOUR;
        this.chargingRateSocPerHour.setValue(String.valueOf(value));
    }

    public void setChargingStatus(String chargingStatus) {
        this.chargingStatus = chargingStatus;
    }

    public void setMinutesToFullyCharged(Integer minutesToFullyCharged) {
        this.minutesToFullyCharged = minutesToFullyCharged;
    }

    @Override
    public String toString() {
        return "Charge{chargingStatus='" + this.chargingStatus + '\'' + ", chargingMethod='" + this.chargingMethod + '\'' + ", minutesToFullyCharged=" + this.minutesToFullyCharged + ", chargingRateSocPerHour=" + this.chargingRateSocPerHour + ", chargingRateMilesPerHour=" + this.chargingRateMilesPerHour + ", chargingRateKmPerHour=" + this.chargingRateKmPerHour + '}';
    }

    /**
     * Commands accepted by apply: StartCharge marks the status CHARGING, and StopCharge marks it
     * PAUSED.
     */
    public enum Patch {
        StartCharge,
        StopCharge
    }
}
