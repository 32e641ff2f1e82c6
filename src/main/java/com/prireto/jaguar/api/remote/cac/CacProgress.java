/*
 * Progress of an operation, either the shared NoProgress singleton or a ValidProgress holding a
 * completion percentage and the minutes remaining. ValidProgress stores both ints exactly as
 * given, with no range check, so values such as 150 or -5 are kept as they are. Equality and
 * hashing use both fields.
 */
package com.prireto.jaguar.api.remote.cac;

public abstract class CacProgress {

    public static final class NoProgress extends CacProgress {
        public static final NoProgress INSTANCE = new NoProgress();
    }

    public static final class ValidProgress extends CacProgress {

        /** Percentage */
        public final int percentComplete;

        /** Remaining minutes */
        public final int minutesRemaining;

        public ValidProgress(int percentComplete, int minutesRemaining) {
            this.percentComplete = percentComplete;
            this.minutesRemaining = minutesRemaining;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ValidProgress)) return false;

            ValidProgress that = (ValidProgress) other;

            if (this.percentComplete != that.percentComplete) return false;
            return this.minutesRemaining == that.minutesRemaining;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so percentComplete 50 and minutesRemaining
            // 10 hash to 50*31+10 = 1560.
            int result = Integer.hashCode(this.percentComplete);
            result = 31 * result + Integer.hashCode(this.minutesRemaining);
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Valid(percentComplete=");
            builder.append(this.percentComplete);
            builder.append(", minutesRemaining=");
            builder.append(this.minutesRemaining);
            builder.append(')');

            return builder.toString();
        }
    }
}
