/*
 * Turns raw air-quality payloads, whose fields are strings, into CacAirQualityWithVin values.
 * parsePm25Measurement classifies each PM2.5 string, and parseBand matches each band string
 * against the CacAirQualityBand raw values. toAirQualityWithVin combines both, giving empty-string
 * defaults for a missing vin or timestamp. All three methods are static and read no instance
 * state, so CacViewModel calls them on the class.
 */
package com.prireto.jaguar.api.remote.cac;

/**
 * Converts raw API data into business data models that clients can consume.
 */
@cg.b_2
public final class CacAirQualityMapper {

    public static CacAirQualityBand parseBand(String raw) {
        CacAirQualityBand value = null;
        CacAirQualityBand[] values = CacAirQualityBand.values();

        // First band whose raw value matches, else UNKNOWN
        for (CacAirQualityBand v : values) {
            // The scan runs in declaration order, so if two bands share a raw value the earlier
            // one wins.
            if (rg.i.a(v.getRawValue(), raw)) {
                value = v;
                break;
            }
        }

        return value == null ? CacAirQualityBand.UNKNOWN : value;
    }

    public static CacAirQualityWithVin toAirQualityWithVin(RawAirQualityWithVin rawData) {
        rg.i.e(rawData, "rawData");

        // Safely unpack raw data or assign a default value
        String vin = rawData.getVin();

        // A missing vin becomes an empty string, so the returned value never holds a null vin.
        if (vin == null) {
            vin = "";
        }

        RawAirQuality data = rawData.getRawAirQuality();
        if (data == null) {
            // Every reading takes its empty default, so parsePm25Measurement returns MissingMeasurement for both.
            data = new RawAirQuality();
        }

        Pm25Measurement parsedInternalMeasurement = parsePm25Measurement(data.getInternalPm25Measurement());
        Pm25Measurement parsedExternalMeasurement = parsePm25Measurement(data.getExternalPm25Measurement());

        CacAirQualityBand parseInternalAirQuality = parseBand(data.getInternalAirQualityBand());
        CacAirQualityBand parsedExternalAirQuality = parseBand(data.getExternalAirQualityBand());

        String parseTimeStamp = data.getTimestamp();
        // Null and empty timestamps both become an empty string. Any other value passes through
        // unchanged, with no format check.
        if (rg.i.a(parseTimeStamp, "") || (parseTimeStamp == null)) {
            parseTimeStamp = "";
        }

        AirQualityState.AirQualityData rawAirQuality = new AirQualityState.AirQualityData(
                parsedInternalMeasurement,
                parsedExternalMeasurement,
                parseInternalAirQuality,
                parsedExternalAirQuality,
                parseTimeStamp);

        return new CacAirQualityWithVin(vin, rawAirQuality);
    }

    /**
     * Examples: null or "" gives MissingMeasurement, "-2" gives ErrorMeasurement and "-1" gives
     * NotAvailableMeasurement. "0" to "500" give ValidMeasurement, while "501" or "-7" give
     * OutOfRangeMeasurement. "12.5" or " 42" make parseInt throw, so the failure is logged and the
     * result stays MissingMeasurement.
     */
    public static Pm25Measurement parsePm25Measurement(String raw) {
        Pm25Measurement result = Pm25Measurement.MissingMeasurement.INSTANCE;

        if ((raw != null) && !rg.i.a(raw, "")) {

            try {
                // Process number
                int number = Integer.parseInt(raw);
                if (number == ErrorMeasurement) {
                    result = Pm25Measurement.ErrorMeasurement.INSTANCE;
                } else if (number == NotAvailableMeasurement) {
                    result = Pm25Measurement.NotAvailableMeasurement.INSTANCE;
                } else if ((number >= 0) && (number < 501)) {
                    result = new Pm25Measurement.ValidMeasurement(number);
                } else {
                    result = Pm25Measurement.OutOfRangeMeasurement.INSTANCE;
                }

            } catch (NumberFormatException e) {
                jl.a_2.a.f(e, "Unable to convert PM2.5 value to number: " + raw);
            }
        }

        return result;
    }

    /**
     * These two negative codes are tested before the range check. If they were tested after it,
     * they would fall into the else branch and become OutOfRangeMeasurement.
     */
    private static final int ErrorMeasurement = -2;
    private static final int NotAvailableMeasurement = -1;
}
