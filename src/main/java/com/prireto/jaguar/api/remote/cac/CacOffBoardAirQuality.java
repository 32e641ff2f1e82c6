/*
 * Immutable holder for an off-board air-quality reading: a PM2.5 value, an AQI value and a status
 * string, any of which may be null. Unlike the on-board types, its constructor runs no checks. Its
 * equals, hashCode and toString all accept null fields.
 */
package com.prireto.jaguar.api.remote.cac;

public final class CacOffBoardAirQuality {

    public final Integer pm25Measurement;

    public final Integer aqiMeasurement;

    public final String airQualityStatus;

    public CacOffBoardAirQuality(Integer pm25Measurement, Integer aqiMeasurement, String airQualityStatus) {
        this.pm25Measurement = pm25Measurement;
        this.aqiMeasurement = aqiMeasurement;
        this.airQualityStatus = airQualityStatus;
    }

    public CacOffBoardAirQuality() {
        this(null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacOffBoardAirQuality)) return false;

        CacOffBoardAirQuality that = (CacOffBoardAirQuality) other;

        if (!rg.i.a(this.pm25Measurement, that.pm25Measurement)) return false;
        if (!rg.i.a(this.aqiMeasurement, that.aqiMeasurement)) return false;
        if (!rg.i.a(this.airQualityStatus, that.airQualityStatus)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. For example, pm25Measurement 10 with the other two null gives
        // (10*31+0)*31+0 = 9610, and all-null gives 0.
        int result = pm25Measurement != null ? pm25Measurement.hashCode() : 0;
        result = 31 * result + (aqiMeasurement != null ? aqiMeasurement.hashCode() : 0);
        result = 31 * result + (airQualityStatus != null ? airQualityStatus.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CacOffBoardAirQuality(pm25Measurement=");
        builder.append(this.pm25Measurement);
        builder.append(", aqiMeasurement=");
        builder.append(this.aqiMeasurement);
        builder.append(", airQualityStatus=");
        builder.append(this.airQualityStatus);
        builder.append(')');

        return builder.toString();
    }
}
