/*
 * Models an alarm as either Active, with an optional end time, or Inactive, a stateless singleton.
 * Active instances compare and hash by end time alone, while Inactive keeps identity equality, so
 * callers should use Inactive.INSTANCE or an instanceof test rather than new instances.
 */
package app.alarm;

import org.joda.time.DateTime;

import runtime.Intrinsics;

public abstract class AlarmStatus {

    public static final class Active extends AlarmStatus {
        public final DateTime endTime;

        /**
         * The no-argument form gives an Active with a null end time.
         */
        public Active() {
            this(null);
        }

        public Active(DateTime endTime) {
            this.endTime = endTime;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AlarmStatus.Active)) {
                return false;
            }
            AlarmStatus.Active other = (AlarmStatus.Active) o;
            // Two Actives with null end times compare equal.
            if (!Intrinsics.areEqual(endTime, other.endTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return endTime == null ? 0 : endTime.hashCode();
        }

        @Override
        public String toString() {
            return "Active(endTime=" + endTime + ')';
        }
    }

    public static final class Inactive extends AlarmStatus {
        public static final AlarmStatus.Inactive INSTANCE = new AlarmStatus.Inactive();
    }

}
