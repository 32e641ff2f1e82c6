/*
 * Models the air-quality section as one of four states. AirQualityData carries two PM2.5
 * measurements, two bands and a raw timestamp, while EmptyState, LoadingState and AwaitingState
 * are singletons with no members. CacAirQualityMapper builds AirQualityData from raw data, and
 * CacAirQualityWithVin pairs any state with a vehicle identifier. CacViewModel.observeAirQuality
 * prepends AwaitingState when the held reading belongs to another vin. The singletons do not
 * override equals or hashCode, so they compare by identity and should be reached through their
 * INSTANCE fields rather than new instances.
 */
package com.prireto.jaguar.api.remote.cac;

public abstract class AirQualityState {

    /**
     * Immutable snapshot of one reading; every field is final and set once in the constructor.
     */
    public static final class AirQualityData extends AirQualityState {

        /** internalPM25Measurement */
        public final Pm25Measurement internalPm25Measurement;

        /** externalPM25Measurement */
        public final Pm25Measurement externalPm25Measurement;

        /** internalAirQualityBand */
        public final CacAirQualityBand internalAirQualityBand;

        /** externalAirQualityBand  */
        public final CacAirQualityBand externalAirQualityBand;

        /** timestamp */
        public final String rawTimestamp;

        public AirQualityData(Pm25Measurement internalPm25Measurement, Pm25Measurement externalPm25Measurement,
                              CacAirQualityBand internalAirQualityBand, CacAirQualityBand externalAirQualityBand,
                              String rawTimestamp) {
            rg.i.e(internalPm25Measurement, "internalPm25Measurement");
            rg.i.e(externalPm25Measurement, "externalPm25Measurement");
            rg.i.e(internalAirQualityBand, "internalAirQualityBand");
            rg.i.e(externalAirQualityBand, "externalAirQualityBand");
            rg.i.e(rawTimestamp, "rawTimestamp");

            this.internalPm25Measurement = internalPm25Measurement;
            this.externalPm25Measurement = externalPm25Measurement;
            this.internalAirQualityBand = internalAirQualityBand;
            this.externalAirQualityBand = externalAirQualityBand;
            this.rawTimestamp = rawTimestamp;
        }

        /**
         * Default reading: both measurements are MissingMeasurement, both bands are UNKNOWN and
         * the timestamp is an empty string.
         */
        public AirQualityData() {
            this(Pm25Measurement.MissingMeasurement.INSTANCE, Pm25Measurement.MissingMeasurement.INSTANCE,
                    CacAirQualityBand.UNKNOWN, CacAirQualityBand.UNKNOWN, "");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AirQualityData)) return false;

            AirQualityData that = (AirQualityData) other;

            if (!rg.i.a(this.internalPm25Measurement, that.internalPm25Measurement)) return false;
            if (!rg.i.a(this.externalPm25Measurement, that.externalPm25Measurement)) return false;
            // Bands are compared with != on the references, while measurements and timestamp go
            // through rg.i.a. Two readings that differ only in rawTimestamp are therefore not
            // equal.
            if (this.internalAirQualityBand != that.internalAirQualityBand) return false;
            if (this.externalAirQualityBand != that.externalAirQualityBand) return false;
            if (!rg.i.a(this.rawTimestamp, that.rawTimestamp)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the same five fields that equals reads, each step multiplying by 31, so equal
            // readings hash equally. Field order matters: swapping the internal and external
            // values generally changes the hash.
            int result = internalPm25Measurement.hashCode();
            result = 31 * result + externalPm25Measurement.hashCode();
            result = 31 * result + internalAirQualityBand.hashCode();
            result = 31 * result + externalAirQualityBand.hashCode();
            result = 31 * result + rawTimestamp.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // Output looks like Data(internalPm25Measurement=Valid(value=12), ...,
            // rawTimestamp=...). The singleton measurements define no toString, so they print with
            // Object's default class-name-and-hash form.
            builder.append("Data(internalPm25Measurement=");
            builder.append(this.internalPm25Measurement);
            builder.append(", externalPm25Measurement=");
            builder.append(this.externalPm25Measurement);
            builder.append(", internalAirQualityBand=");
            builder.append(this.internalAirQualityBand);
            builder.append(", externalAirQualityBand=");
            builder.append(this.externalAirQualityBand);
            builder.append(", rawTimestamp=");
            builder.append(this.rawTimestamp);
            builder.append(')');

            return builder.toString();
        }
    }

    public static final class EmptyState extends AirQualityState {
        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class LoadingState extends AirQualityState {
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class AwaitingState extends AirQualityState {
        public static final AwaitingState INSTANCE = new AwaitingState();
    }
}
