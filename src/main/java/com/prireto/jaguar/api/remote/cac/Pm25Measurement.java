/*
 * Result of classifying one PM2.5 reading. ValidMeasurement carries the integer value.
 * NotAvailable, Missing, OutOfRange and Error measurements are member-less singletons with no
 * equals or hashCode of their own, so they compare by identity and should be reached through
 * INSTANCE. CacAirQualityMapper.parsePm25Measurement produces all five kinds and creates
 * ValidMeasurement only for 0 to 500.
 */
package com.prireto.jaguar.api.remote.cac;

public abstract class Pm25Measurement {

    public static final class ValidMeasurement extends Pm25Measurement {

        /** value */
        public final int value;

        /**
         * No range check is made here, so any int is accepted. Two ValidMeasurements are equal
         * exactly when their values match.
         */
        public ValidMeasurement(int value) {
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ValidMeasurement)) return false;

            ValidMeasurement that = (ValidMeasurement) other;
            return this.value == that.value;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.value);
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Valid(value=");
            builder.append(this.value);
            builder.append(')');

            return builder.toString();
        }
    }

    public static final class NotAvailableMeasurement extends Pm25Measurement {
        public static final NotAvailableMeasurement INSTANCE = new NotAvailableMeasurement();
    }

    public static final class MissingMeasurement extends Pm25Measurement {
        public static final MissingMeasurement INSTANCE = new MissingMeasurement();
    }

    public static final class OutOfRangeMeasurement extends Pm25Measurement {
        public static final OutOfRangeMeasurement INSTANCE = new OutOfRangeMeasurement();
    }

    public static final class ErrorMeasurement extends Pm25Measurement {
        public static final ErrorMeasurement INSTANCE = new ErrorMeasurement();
    }
}
