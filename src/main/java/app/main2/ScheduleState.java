/*
 * Models a schedule as either Off or On at a given timestamp, with On parsing the timestamp into a
 * Joda DateTime once, at construction.
 */
package app.main2;

import org.joda.time.DateTime;

public abstract class ScheduleState {

    public static final class Off extends ScheduleState {
        /**
         * Off does not override equals, so comparisons go by identity; compare against this
         * instance.
         */
        public static final Off instance = new Off();

        @Override
        public int hashCode() {
            return 0;
        }
    }

    public static final class On extends ScheduleState {
        public final DateTime dateTime;
        public final String timestamp;

        public On(String timestamp) {
            rg.i.e(timestamp, "timestamp");
            this.timestamp = timestamp;
            // new DateTime(Object) parses the string at once, so a timestamp Joda cannot read
            // makes the constructor throw IllegalArgumentException.
            this.dateTime = new DateTime(this.timestamp);
        }

        @Override
        public String toString() {
            return "On(timestamp=" + this.timestamp + ')';
        }

        @Override
        public int hashCode() {
            int hashCode = this.dateTime.hashCode();
            return this.timestamp.hashCode() + (hashCode * 31);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A non-On argument becomes null so that the single null check below rejects it.
            if (!(obj instanceof On)) {
                obj = null;
            }
            On that = (On) obj;
            return that != null && rg.i.a(this.timestamp, that.timestamp) && rg.i.a(this.dateTime, that.dateTime);
        }
    }
}
