/*
 * A point in time, either the shared NoTime singleton or a ValidTime wrapping a Joda DateTime.
 * ValidTime equality goes through rg.i.a on the wrapped time.
 */
package com.prireto.jaguar.api.remote.cac;

import org.joda.time.DateTime;

public abstract class CacTime {

    public static final class NoTime extends CacTime {
        public static final NoTime INSTANCE = new NoTime();
    }

    public static final class ValidTime extends CacTime {
        public final DateTime time;

        /**
         * The time is stored without a check. hashCode calls time.hashCode() directly, so it needs
         * a non-null time.
         */
        public ValidTime(DateTime time) {
            this.time = time;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ValidTime)) return false;

            ValidTime that = (ValidTime) other;
            if (!rg.i.a(this.time, that.time)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.time.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Valid(time=");
            builder.append(this.time);
            builder.append(')');

            return builder.toString();
        }
    }
}
