/*
 * Models the guardian's state as three kinds: Inactive, a singleton; ResumesOn, which holds when
 * the guardian next becomes active; and ActiveUntil, which holds when the current alarm ends.
 * BaseStatusResolver branches on these kinds. The two kinds that carry data compare and hash by
 * their single date, and that date may be null.
 */
package app.alarm.ui;

import org.joda.time.DateTime;

import runtime.Checks;

public abstract class GuardianState {

    /**
     * The single shared instance; Inactive does not override equals, so matching depends on this
     * one object.
     */
    public static final class Inactive extends GuardianState {
        public static final Inactive INSTANCE = new Inactive();
    }

    public static final class ResumesOn extends GuardianState {
        public final DateTime nextActiveDateTime;

        public ResumesOn(final DateTime nextActiveDateTime) {
            this.nextActiveDateTime = nextActiveDateTime;
        }

        /**
         * The no-argument form stores a null date, and BaseStatusResolver turns a null date into a
         * status with null text.
         */
        public ResumesOn() {
            this(null);
        }

        @Override
        public final String toString() {
            return "ResumesOn(nextActiveDateTime=" + this.nextActiveDateTime + ')';
        }

        @Override
        public final int hashCode() {
            DateTime nextActiveDateTime = this.nextActiveDateTime;
            // A null date hashes to 0; otherwise the DateTime hash is used.
            return nextActiveDateTime == null ? 0 : nextActiveDateTime.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResumesOn)) {
                return false;
            }
            return Checks.areEqual(this.nextActiveDateTime, ((ResumesOn)other).nextActiveDateTime);
        }
    }

    public static final class ActiveUntil extends GuardianState {
        public final DateTime alarmEndDateTime;

        public ActiveUntil(final DateTime alarmEndDateTime) {
            this.alarmEndDateTime = alarmEndDateTime;
        }

        /**
         * The no-argument form stores a null end date, which BaseStatusResolver resolves to
         * OnUntil with null text.
         */
        public ActiveUntil() {
            this(null);
        }

        @Override
        public final String toString() {
            // The label reads currentAlarmEndDateTime rather than the field name, which matters
            // when searching logs for this value.
            return "ActiveUntil(currentAlarmEndDateTime=" + this.alarmEndDateTime + ')';
        }

        @Override
        public final int hashCode() {
            DateTime alarmEndDateTime = this.alarmEndDateTime;
            return alarmEndDateTime == null ? 0 : alarmEndDateTime.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActiveUntil)) {
                return false;
            }
            return Checks.areEqual(this.alarmEndDateTime, ((ActiveUntil)other).alarmEndDateTime);
        }
    }
}
