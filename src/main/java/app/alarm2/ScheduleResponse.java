/*
 * Represents schedule lifecycle events as a set of AnalyticsEvent subclasses. Most states carry no
 * data and are exposed as shared INSTANCE objects. ScheduleCreated and ScheduleEdited each hold a
 * naming flag and a duration in minutes, and define equality, hashing and printing over those two
 * values.
 */
package app.alarm2;

import app.text.StringBuilderUtils;

public abstract class ScheduleResponse implements AnalyticsEvent {

    /**
     * The field-less states do not override equals, so they use Object identity, and a check
     * against INSTANCE matches only that shared object.
     */
    public static final class ScheduleLoading extends ScheduleResponse {
        public static final ScheduleLoading INSTANCE = new ScheduleLoading();
    }

    public static final class ScheduleFetched extends ScheduleResponse {
        public static final ScheduleFetched INSTANCE = new ScheduleFetched();
    }

    public static final class ScheduleEmpty extends ScheduleResponse {
        public static final ScheduleEmpty INSTANCE = new ScheduleEmpty();
    }

    public static final class ScheduleIdle extends ScheduleResponse {
        public static final ScheduleIdle INSTANCE = new ScheduleIdle();
    }

    public static final class ScheduleSkipped extends ScheduleResponse {
        public static final ScheduleSkipped INSTANCE = new ScheduleSkipped();
    }

    public static final class ScheduleLoadFailed extends ScheduleResponse {
        public static final ScheduleLoadFailed INSTANCE = new ScheduleLoadFailed();
    }

    public static final class ScheduleNotFound extends ScheduleResponse {
        public static final ScheduleNotFound INSTANCE = new ScheduleNotFound();
    }

    public static final class ScheduleCanceled extends ScheduleResponse {
        public static final ScheduleCanceled INSTANCE = new ScheduleCanceled();
    }

    /**
     * Both fields are primitives, so neither can be null and the hash needs no null checks.
     */
    public static final class ScheduleCreated extends ScheduleResponse {
        public final boolean named;
        public final int durationMinutes;

        /**
         * Arguments arrive as (durationMinutes, named), the reverse of the field order, so callers
         * pass the duration first.
         */
        public ScheduleCreated(int durationMinutes, boolean named) {
            this.named = named;
            this.durationMinutes = durationMinutes;
        }

        /**
         * named is compared before durationMinutes. Both must match, and the other object must be
         * exactly a ScheduleCreated.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ScheduleResponse.ScheduleCreated)) {
                return false;
            } else {
                ScheduleResponse.ScheduleCreated that = (ScheduleResponse.ScheduleCreated)other;
                if (this.named != that.named) {
                    return false;
                } else if (this.durationMinutes != that.durationMinutes) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * For named=true and 30 minutes: 1*31 + Integer.hashCode(30) = 31+30 = 61. named=false
         * with 61 minutes also gives 61.
         */
        @Override
        public int hashCode() {
            int namedHash = this.named ? 1 : 0;

            return namedHash * 31 + Integer.hashCode(this.durationMinutes);
        }

        @Override
        public String toString() {
            // The duration and ')' go through StringBuilderUtils.appendAndClose, which here
            // receives a primitive int.
            return StringBuilderUtils.appendAndClose(androidx.activity.e_2.b("ScheduleCreated(named=").append(this.named)
                    .append(", durationMinutes="), this.durationMinutes, ')');
        }
    }

    public static final class ScheduleEdited extends ScheduleResponse {
        public final boolean named;
        public final int durationMinutes;

        /**
         * Uses the same (durationMinutes, named) order as ScheduleCreated; swapping the arguments
         * would not compile, since their types differ.
         */
        public ScheduleEdited(int durationMinutes, boolean named) {
            this.named = named;
            this.durationMinutes = durationMinutes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ScheduleResponse.ScheduleEdited)) {
                return false;
            } else {
                ScheduleResponse.ScheduleEdited that = (ScheduleResponse.ScheduleEdited)other;
                if (this.named != that.named) {
                    return false;
                } else if (this.durationMinutes != that.durationMinutes) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Uses the same formula as ScheduleCreated, so named=false with 45 minutes gives 45 in
         * both, but the exact-class check in equals keeps the two event types apart.
         */
        @Override
        public int hashCode() {
            int namedHash = this.named ? 1 : 0;

            return namedHash * 31 + Integer.hashCode(this.durationMinutes);
        }

        @Override
        public String toString() {
            return StringBuilderUtils.appendAndClose(androidx.activity.e_2.b("ScheduleEdited(named=").append(this.named)
                    .append(", durationMinutes="), this.durationMinutes, ')');
        }
    }

    /**
     * Follows the same identity-equality rule as the other field-less states.
     */
    public static final class ScheduleDeleted extends ScheduleResponse {
        public static final ScheduleDeleted INSTANCE = new ScheduleDeleted();
    }

    public static final class ScheduleListed extends ScheduleResponse {
        public static final ScheduleListed INSTANCE = new ScheduleListed();
    }
}
