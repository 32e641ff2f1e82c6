/*
 * Pairs a vehicle identifier with an AirQualityState, so one stored or streamed value says which
 * vehicle the state belongs to. CacViewModel keeps it in airQualityState, restores it from storage
 * and filters streams by its vin.
 */
package com.prireto.jaguar.api.remote.cac;

public final class CacAirQualityWithVin {

    public final String vin;
    public final AirQualityState airQuality;

    public CacAirQualityWithVin(String vin, AirQualityState airQuality) {
        rg.i.e(vin, "vin");
        rg.i.e(airQuality, "airQuality");

        this.vin = vin;
        this.airQuality = airQuality;
    }

    /**
     * The default pairs an empty vin with EmptyState.INSTANCE.
     */
    public CacAirQualityWithVin() {
        this("", AirQualityState.EmptyState.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacAirQualityWithVin)) return false;

        CacAirQualityWithVin that = (CacAirQualityWithVin) other;

        if (!rg.i.a(this.vin, that.vin)) return false;
        // AirQualityData compares field by field. The singleton states have no equals of their
        // own, so they match only the same instance.
        if (!rg.i.a(this.airQuality, that.airQuality)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = vin.hashCode();
        result = 31 * result + airQuality.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CacAirQualityWithVin(vin=");
        builder.append(this.vin);
        builder.append(", airQuality=");
        builder.append(this.airQuality);
        builder.append(')');

        return builder.toString();
    }
}
