/*
 * Defines the event kinds that callers pass around to name a text or a state. Most kinds are final
 * subclasses with a single INSTANCE; a few carry a time, date, date-time or duration value and
 * compare by it. Further holder classes only re-expose an existing INSTANCE under a second name.
 * Singleton kinds rely on identity, so code compares against INSTANCE rather than building new
 * objects. Some nested kinds and a set of outer static fields are created through shared, a
 * class-keyed registry that makes the nested INSTANCE and the outer field one object whichever is
 * initialized first.
 */
package app.alarm2;

import androidx.activity.e_2;

import java.util.concurrent.ConcurrentHashMap;

import telberio.ToggleMappingFunctions;
import util.ListUtils;

/**
 * Has no members of its own. Every kind below is either a final subclass or a holder class whose
 * INSTANCE points at one, and only the subclasses are PelteVoEvent types.
 */
public abstract class PelteVoEvent {

    /**
     * Singleton kinds like this declare no equals or hashCode, so Object identity applies. The
     * implicit public constructor could make a second object, but it would not equal INSTANCE, so
     * callers use INSTANCE.
     */
    public static final class PelteVoTurnedOff extends PelteVoEvent {
        /**
         * Built with plain new rather than shared, so this class is never a key in the registry
         * and no outer static field aliases it.
         */
        public static final PelteVoTurnedOff INSTANCE = new PelteVoTurnedOff();
    }

    public static final class PelteVoSecurityTitle extends PelteVoEvent {
        public static final PelteVoSecurityTitle INSTANCE = new PelteVoSecurityTitle();
    }

    /**
     * SecurityOn and SecurityOff are separate singleton classes carrying no flag. Code that tells
     * them apart checks the class or compares with each INSTANCE.
     */
    public static final class PelteVoSecurityOn extends PelteVoEvent {
        public static final PelteVoSecurityOn INSTANCE = new PelteVoSecurityOn();
    }

    public static final class PelteVoSecurityOff extends PelteVoEvent {
        public static final PelteVoSecurityOff INSTANCE = new PelteVoSecurityOff();
    }

    public static final class PelteVoSecurityResumesTomorrow extends PelteVoEvent {
        /**
         * Kept as an opaque string: nothing here parses or checks its format, so an empty or
         * malformed value is kept exactly as given.
         */
        public final String time;

        /**
         * Stores the reference as given with no check. The field is final, so the event cannot
         * change after construction.
         */
        public PelteVoSecurityResumesTomorrow(String time) {
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            // The identity test is only a shortcut. The instanceof test on this final class
            // rejects null and every other kind, so a PelteVoSecurityOnUntilTomorrow holding the
            // same time is never equal to this.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoSecurityResumesTomorrow)) {
                return false;
            }
            return rg.i.a(this.time, ((PelteVoSecurityResumesTomorrow) obj).time);
        }

        @Override
        public final int hashCode() {
            // The hash is just the string's hash, so this and the other single-time kinds hash
            // alike for the same text while equals still tells them apart. time must be non-null
            // here.
            return this.time.hashCode();
        }

        @Override
        public final String toString() {
            // Prints the class and field name before the value. The value and the closing ')' go
            // through appendWithChar.
            StringBuilder b = e_2.b("PelteVoSecurityResumesTomorrow(time=");
            return ToggleMappingFunctions.appendWithChar(b, this.time, ')');
        }
    }

    /**
     * Same one-string rules as PelteVoSecurityResumesTomorrow, but the string is named dateTime
     * and is not split into date and time, unlike PelteVoScheduleResumesDateTime.
     */
    public static final class PelteVoSecurityResumesDateTime extends PelteVoEvent {
        public final String dateTime;

        public PelteVoSecurityResumesDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoSecurityResumesDateTime)) {
                return false;
            }
            return rg.i.a(this.dateTime, ((PelteVoSecurityResumesDateTime) obj).dateTime);
        }

        @Override
        public final int hashCode() {
            return this.dateTime.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoSecurityResumesDateTime(dateTime=");
            return ToggleMappingFunctions.appendWithChar(b, this.dateTime, ')');
        }
    }

    public static final class PelteVoSecurityOnUntilTomorrow extends PelteVoEvent {
        /**
         * Same time-string shape as PelteVoSecurityResumesTomorrow. Both classes are final and
         * each equals checks its own class, so the two never match even for the same time.
         */
        public final String time;

        public PelteVoSecurityOnUntilTomorrow(String time) {
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoSecurityOnUntilTomorrow)) {
                return false;
            }
            return rg.i.a(this.time, ((PelteVoSecurityOnUntilTomorrow) obj).time);
        }

        @Override
        public final int hashCode() {
            return this.time.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoSecurityOnUntilTomorrow(time=");
            return ToggleMappingFunctions.appendWithChar(b, this.time, ')');
        }
    }

    public static final class PelteVoSecurityOnUntilDateTime extends PelteVoEvent {
        /**
         * The on-until counterpart of PelteVoSecurityResumesDateTime, with the same single-string
         * equality and hashing.
         */
        public final String dateTime;

        public PelteVoSecurityOnUntilDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoSecurityOnUntilDateTime)) {
                return false;
            }
            return rg.i.a(this.dateTime, ((PelteVoSecurityOnUntilDateTime) obj).dateTime);
        }

        @Override
        public final int hashCode() {
            return this.dateTime.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoSecurityOnUntilDateTime(dateTime=");
            return ToggleMappingFunctions.appendWithChar(b, this.dateTime, ')');
        }
    }

    /**
     * From here on, each event that only has INSTANCE follows the same identity rule as
     * PelteVoTurnedOff.
     */
    public static final class PelteVoPaused extends PelteVoEvent {
        public static final PelteVoPaused INSTANCE = new PelteVoPaused();
    }

    public static final class PelteVoPending extends PelteVoEvent {
        public static final PelteVoPending INSTANCE = new PelteVoPending();
    }

    public static final class PelteVoPinRequired extends PelteVoEvent {
        public static final PelteVoPinRequired INSTANCE = new PelteVoPinRequired();
    }

    public static final class PelteVoPrompt extends PelteVoEvent {
        public static final PelteVoPrompt INSTANCE = new PelteVoPrompt();
    }

    public static final class PelteVoScheduleDisabled extends PelteVoEvent {
        public static final PelteVoScheduleDisabled INSTANCE = new PelteVoScheduleDisabled();
    }

    public static final class PelteVoSchedule extends PelteVoEvent {
        public static final PelteVoSchedule INSTANCE = new PelteVoSchedule();
    }

    public static final class PelteVoEndTime extends PelteVoEvent {
        public static final PelteVoEndTime INSTANCE = new PelteVoEndTime();
    }

    public static final class PelteVoNotificationDisabled extends PelteVoEvent {
        public static final PelteVoNotificationDisabled INSTANCE = new PelteVoNotificationDisabled();
    }

    public static final class PelteVoLoading extends PelteVoEvent {
        public static final PelteVoLoading INSTANCE = new PelteVoLoading();
    }

    public static final class PelteVoFailed extends PelteVoEvent {
        public static final PelteVoFailed INSTANCE = new PelteVoFailed();
    }

    public static final class PelteVoExpired extends PelteVoEvent {
        public static final PelteVoExpired INSTANCE = new PelteVoExpired();
    }

    public static final class PelteVoHint extends PelteVoEvent {
        public static final PelteVoHint INSTANCE = new PelteVoHint();
    }

    public static final class PelteVoNotificationEnabled extends PelteVoEvent {
        public static final PelteVoNotificationEnabled INSTANCE = new PelteVoNotificationEnabled();
    }

    public static final class PelteVoNotificationOff extends PelteVoEvent {
        public static final PelteVoNotificationOff INSTANCE = new PelteVoNotificationOff();
    }

    public static final class PelteVoNotice extends PelteVoEvent {
        public static final PelteVoNotice INSTANCE = new PelteVoNotice();
    }

    public static final class PelteVoHeader extends PelteVoEvent {
        public static final PelteVoHeader INSTANCE = new PelteVoHeader();
    }

    public static final class PelteVoInfo extends PelteVoEvent {
        public static final PelteVoInfo INSTANCE = new PelteVoInfo();
    }

    public static final class PelteVoMessage extends PelteVoEvent {
        public static final PelteVoMessage INSTANCE = new PelteVoMessage();
    }

    public static final class PelteVoInactive extends PelteVoEvent {
        public static final PelteVoInactive INSTANCE = new PelteVoInactive();
    }

    public static final class PelteVoLabel extends PelteVoEvent {
        public static final PelteVoLabel INSTANCE = new PelteVoLabel();
    }

    public static final class PelteVoError extends PelteVoEvent {
        public static final PelteVoError INSTANCE = new PelteVoError();
    }

    public static final class PelteVoStatus extends PelteVoEvent {
        /**
         * Made through shared, so this INSTANCE and the outer UnknownStateTitle field are one
         * object whichever class initializes first. PelteVoStatusTitle.INSTANCE reads this field
         * too.
         */
        public static final PelteVoStatus INSTANCE = shared(PelteVoStatus.class, new PelteVoStatus());
    }

    public static final class PelteVoTitle extends PelteVoEvent {
        public static final PelteVoTitle INSTANCE = new PelteVoTitle();
    }

    public static final class PelteVoSubtitle extends PelteVoEvent {
        public static final PelteVoSubtitle INSTANCE = new PelteVoSubtitle();
    }

    /**
     * Same shape as PelteVoSecurityResumesTomorrow: one time string, compared and hashed by
     * its value.
     */
    public static final class PelteVoScheduleResumesToday extends PelteVoEvent {
        public final String time;

        public PelteVoScheduleResumesToday(String time) {
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoScheduleResumesToday)) {
                return false;
            }
            return rg.i.a(this.time, ((PelteVoScheduleResumesToday) obj).time);
        }

        @Override
        public final int hashCode() {
            return this.time.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoScheduleResumesToday(time=");
            return ToggleMappingFunctions.appendWithChar(b, this.time, ')');
        }
    }

    public static final class PelteVoScheduleResumesTomorrow extends PelteVoEvent {
        /**
         * Tomorrow counterpart of PelteVoScheduleResumesToday. Equality requires this exact class,
         * so the Today and Tomorrow kinds never match each other.
         */
        public final String time;

        public PelteVoScheduleResumesTomorrow(String time) {
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoScheduleResumesTomorrow)) {
                return false;
            }
            return rg.i.a(this.time, ((PelteVoScheduleResumesTomorrow) obj).time);
        }

        @Override
        public final int hashCode() {
            return this.time.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoScheduleResumesTomorrow(time=");
            return ToggleMappingFunctions.appendWithChar(b, this.time, ')');
        }
    }

    public static final class PelteVoScheduleResumesDateTime extends PelteVoEvent {
        /**
         * Keeps date and time as two separate strings, and both take part in equality and hashing.
         */
        public final String date;
        public final String time;

        public PelteVoScheduleResumesDateTime(String date, String time) {
            this.date = date;
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoScheduleResumesDateTime)) {
                return false;
            }
            PelteVoScheduleResumesDateTime other = (PelteVoScheduleResumesDateTime) obj;
            // Date is checked first, and a mismatch returns false without reading time.
            if (!rg.i.a(this.date, other.date)) {
                return false;
            }
            return rg.i.a(this.time, other.time);
        }

        @Override
        public final int hashCode() {
            // Order matters: date "a" (hash 97) with time "b" (hash 98) gives 97 * 31 + 98 = 3105,
            // while date "b" with time "a" gives 98 * 31 + 97 = 3135. Both strings must be
            // non-null to hash.
            return this.time.hashCode() + (this.date.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // Prints date before time, the same order in which equals checks them.
            StringBuilder b = e_2.b("PelteVoScheduleResumesDateTime(date=");
            b.append(this.date);
            b.append(", time=");
            return ToggleMappingFunctions.appendWithChar(b, this.time, ')');
        }
    }

    public static final class PelteVoScheduleOnUntilToday extends PelteVoEvent {
        /**
         * The schedule on-until kinds mirror the schedule resumes kinds: Today and Tomorrow with
         * one time string, then the two-field DateTime below.
         */
        public final String time;

        public PelteVoScheduleOnUntilToday(String time) {
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoScheduleOnUntilToday)) {
                return false;
            }
            return rg.i.a(this.time, ((PelteVoScheduleOnUntilToday) obj).time);
        }

        @Override
        public final int hashCode() {
            return this.time.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoScheduleOnUntilToday(time=");
            return ToggleMappingFunctions.appendWithChar(b, this.time, ')');
        }
    }

    public static final class PelteVoScheduleOnUntilTomorrow extends PelteVoEvent {
        public final String time;

        public PelteVoScheduleOnUntilTomorrow(String time) {
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoScheduleOnUntilTomorrow)) {
                return false;
            }
            return rg.i.a(this.time, ((PelteVoScheduleOnUntilTomorrow) obj).time);
        }

        @Override
        public final int hashCode() {
            return this.time.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoScheduleOnUntilTomorrow(time=");
            return ToggleMappingFunctions.appendWithChar(b, this.time, ')');
        }
    }

    /**
     * Same rules as PelteVoScheduleResumesDateTime: both fields must match, and the hash is
     * date * 31 + time.
     */
    public static final class PelteVoScheduleOnUntilDateTime extends PelteVoEvent {
        public final String date;
        public final String time;

        public PelteVoScheduleOnUntilDateTime(String date, String time) {
            this.date = date;
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoScheduleOnUntilDateTime)) {
                return false;
            }
            PelteVoScheduleOnUntilDateTime other = (PelteVoScheduleOnUntilDateTime) obj;
            if (!rg.i.a(this.date, other.date)) {
                return false;
            }
            return rg.i.a(this.time, other.time);
        }

        @Override
        public final int hashCode() {
            return this.time.hashCode() + (this.date.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoScheduleOnUntilDateTime(date=");
            b.append(this.date);
            b.append(", time=");
            return ToggleMappingFunctions.appendWithChar(b, this.time, ')');
        }
    }

    public static final class PelteVoActive extends PelteVoEvent {
        public static final PelteVoActive INSTANCE = new PelteVoActive();
    }

    public static final class PelteVoScheduleOff extends PelteVoEvent {
        public static final PelteVoScheduleOff INSTANCE = new PelteVoScheduleOff();
    }

    public static final class PelteVoTurnedOn extends PelteVoEvent {
        public static final PelteVoTurnedOn INSTANCE = new PelteVoTurnedOn();
    }

    public static final class PelteVoReady extends PelteVoEvent {
        public static final PelteVoReady INSTANCE = new PelteVoReady();
    }

    public static final class PelteVoScheduleTimeRange extends PelteVoEvent {
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PelteVoScheduleTimeRange)) {
                return false;
            }
            ((PelteVoScheduleTimeRange) other).getClass();
            if (!rg.i.a(null, null)) {
                return false;
            }
            return rg.i.a(null, null);
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "PelteVoScheduleTimeRange(startTime=null, endTime=null)";
        }
    }

    public static final class PelteVoResumed extends PelteVoEvent {
        public static final PelteVoResumed INSTANCE = new PelteVoResumed();
    }

    public static final class PelteVoSecurityDisabled extends PelteVoEvent {
        public static final PelteVoSecurityDisabled INSTANCE = new PelteVoSecurityDisabled();
    }

    public static final class PelteVoSecurityEnabled extends PelteVoEvent {
        public static final PelteVoSecurityEnabled INSTANCE = new PelteVoSecurityEnabled();
    }

    public static final class PelteVoScheduleEnabled extends PelteVoEvent {
        public static final PelteVoScheduleEnabled INSTANCE = new PelteVoScheduleEnabled();
    }

    public static final class PelteVoScheduleTitle extends PelteVoEvent {
        public static final PelteVoScheduleTitle INSTANCE = new PelteVoScheduleTitle();
    }

    public static final class PelteVoSecurity extends PelteVoEvent {
        public static final PelteVoSecurity INSTANCE = new PelteVoSecurity();
    }

    public static final class PelteVoScheduleSummary extends PelteVoEvent {
        public static final PelteVoScheduleSummary INSTANCE = new PelteVoScheduleSummary();
    }

    public static final class PelteVoRetry extends PelteVoEvent {
        public static final PelteVoRetry INSTANCE = new PelteVoRetry();
    }

    public static final class PelteVoScheduleSaved extends PelteVoEvent {
        public static final PelteVoScheduleSaved INSTANCE = new PelteVoScheduleSaved();
    }

    public static final class PelteVoScheduleSet extends PelteVoEvent {
        public static final PelteVoScheduleSet INSTANCE = new PelteVoScheduleSet();
    }

    public static final class PelteVoScheduleUpdated extends PelteVoEvent {
        public static final PelteVoScheduleUpdated INSTANCE = new PelteVoScheduleUpdated();
    }

    public static final class PelteVoNotificationTitle extends PelteVoEvent {
        public static final PelteVoNotificationTitle INSTANCE = new PelteVoNotificationTitle();
    }

    public static final class PelteVoNotificationOnDetailToday extends PelteVoEvent {
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PelteVoNotificationOnDetailToday)) {
                return false;
            }
            ((PelteVoNotificationOnDetailToday) other).getClass();
            return rg.i.a(null, null);
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "PelteVoNotificationOnDetailToday(time=null)";
        }
    }

    public static final class PelteVoNotificationOnDetailTomorrow extends PelteVoEvent {
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PelteVoNotificationOnDetailTomorrow)) {
                return false;
            }
            ((PelteVoNotificationOnDetailTomorrow) other).getClass();
            return rg.i.a(null, null);
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "PelteVoNotificationOnDetailTomorrow(time=null)";
        }
    }

    public static final class PelteVoNotificationOnDetailDateTime extends PelteVoEvent {
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PelteVoNotificationOnDetailDateTime)) {
                return false;
            }
            ((PelteVoNotificationOnDetailDateTime) other).getClass();
            if (!rg.i.a(null, null)) {
                return false;
            }
            return rg.i.a(null, null);
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "PelteVoNotificationOnDetailDateTime(date=null, time=null)";
        }
    }

    public static final class PelteVoNotificationSettings extends PelteVoEvent {
        public static final PelteVoNotificationSettings INSTANCE = new PelteVoNotificationSettings();
    }

    public static final class PelteVoNotificationOn extends PelteVoEvent {
        public static final PelteVoNotificationOn INSTANCE = new PelteVoNotificationOn();
    }

    public static final class PelteVoOverview extends PelteVoEvent {
        public static final PelteVoOverview INSTANCE = new PelteVoOverview();
    }

    public static final class PelteVoOn extends PelteVoEvent {
        public static final PelteVoOn INSTANCE = new PelteVoOn();
    }

    public static final class PelteVoOff extends PelteVoEvent {
        public static final PelteVoOff INSTANCE = new PelteVoOff();
    }

    public static final class PelteVoOffline extends PelteVoEvent {
        public static final PelteVoOffline INSTANCE = new PelteVoOffline();
    }

    public static final class PelteVoNotificationSummary extends PelteVoEvent {
        public static final PelteVoNotificationSummary INSTANCE = new PelteVoNotificationSummary();
    }

    public static final class PelteVoDurationTooShort extends PelteVoEvent {
        /**
         * One of the two int-valued kinds. Equality uses ==, so PelteVoDurationTooShort(15) equals
         * another PelteVoDurationTooShort(15) but never PelteVoDurationTooLong(15).
         */
        public final int minDuration;

        public PelteVoDurationTooShort(int minDuration) {
            this.minDuration = minDuration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoDurationTooShort)) {
                return false;
            }
            return this.minDuration == ((PelteVoDurationTooShort) obj).minDuration;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so minDuration 15 hashes to 15, and zero
            // or negative values pass through unchanged.
            return Integer.hashCode(this.minDuration);
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoDurationTooShort(minDuration=");
            // Uses appendIntWithChar for the int rather than the string appender used by the time
            // kinds.
            return ListUtils.appendIntWithChar(b, this.minDuration, ')');
        }
    }

    /**
     * Mirror of PelteVoDurationTooShort for the upper bound; equal when maxDuration matches.
     */
    public static final class PelteVoDurationTooLong extends PelteVoEvent {
        public final int maxDuration;

        public PelteVoDurationTooLong(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PelteVoDurationTooLong)) {
                return false;
            }
            return this.maxDuration == ((PelteVoDurationTooLong) obj).maxDuration;
        }

        @Override
        public final int hashCode() {
            // Also the raw value: maxDuration 120 hashes to 120, the same as
            // PelteVoDurationTooShort(120), which equals still rejects because the classes differ.
            return Integer.hashCode(this.maxDuration);
        }

        @Override
        public final String toString() {
            StringBuilder b = e_2.b("PelteVoDurationTooLong(maxDuration=");
            return ListUtils.appendIntWithChar(b, this.maxDuration, ')');
        }
    }

    public static final class PelteVoNotificationHint extends PelteVoEvent {
        public static final PelteVoNotificationHint INSTANCE = new PelteVoNotificationHint();
    }

    public static final class PelteVoEnabled extends PelteVoEvent {
        public static final PelteVoEnabled INSTANCE = new PelteVoEnabled();
    }

    public static final class PelteVoDisabled extends PelteVoEvent {
        public static final PelteVoDisabled INSTANCE = new PelteVoDisabled();
    }

    public static final class PelteVoDescription extends PelteVoEvent {
        public static final PelteVoDescription INSTANCE = new PelteVoDescription();
    }

    public static final class PelteVoCancelled extends PelteVoEvent {
        public static final PelteVoCancelled INSTANCE = new PelteVoCancelled();
    }

    public static final class PelteVoAlert extends PelteVoEvent {
        public static final PelteVoAlert INSTANCE = new PelteVoAlert();
    }

    /*
     * Kinds the string resolver (app.peltevo.api.PelteVoStringResolver) gives a text for.
     */

    public static final class PelteVoSecurityCellTitle extends PelteVoEvent {
        public static final PelteVoSecurityCellTitle INSTANCE = new PelteVoSecurityCellTitle();
    }

    public static final class PelteVoSecurityCellSubtitle extends PelteVoEvent {
        public static final PelteVoSecurityCellSubtitle INSTANCE = new PelteVoSecurityCellSubtitle();
    }

    public static final class PelteVoSecurityCellOn extends PelteVoEvent {
        public static final PelteVoSecurityCellOn INSTANCE = new PelteVoSecurityCellOn();
    }

    public static final class PelteVoSecurityCellOff extends PelteVoEvent {
        public static final PelteVoSecurityCellOff INSTANCE = new PelteVoSecurityCellOff();
    }

    public static final class PelteVoOnboardDetailPrimary extends PelteVoEvent {
        public static final PelteVoOnboardDetailPrimary INSTANCE = new PelteVoOnboardDetailPrimary();
    }

    public static final class PelteVoOnboardDetailSecondary extends PelteVoEvent {
        public static final PelteVoOnboardDetailSecondary INSTANCE = new PelteVoOnboardDetailSecondary();
    }

    public static final class PelteVoOnboardSet extends PelteVoEvent {
        public static final PelteVoOnboardSet INSTANCE = new PelteVoOnboardSet();
    }

    public static final class PelteVoOnboardSkip extends PelteVoEvent {
        public static final PelteVoOnboardSkip INSTANCE = new PelteVoOnboardSkip();
    }

    public static final class PelteVoScheduleActionEdit extends PelteVoEvent {
        /**
         * Edit and Done are made through shared, so the outer IdleStateText and EmptyStateText
         * fields are these same objects. A caller that swaps the header action can compare by
         * identity against either name.
         */
        public static final PelteVoScheduleActionEdit INSTANCE = shared(PelteVoScheduleActionEdit.class, new PelteVoScheduleActionEdit());
    }

    public static final class PelteVoScheduleActionDone extends PelteVoEvent {
        public static final PelteVoScheduleActionDone INSTANCE = shared(PelteVoScheduleActionDone.class, new PelteVoScheduleActionDone());
    }

    public static final class PelteVoNewSchedule extends PelteVoEvent {
        public static final PelteVoNewSchedule INSTANCE = new PelteVoNewSchedule();
    }

    public static final class PelteVoNewScheduleTitle extends PelteVoEvent {
        public static final PelteVoNewScheduleTitle INSTANCE = new PelteVoNewScheduleTitle();
    }

    public static final class PelteVoNewScheduleStartAt extends PelteVoEvent {
        public static final PelteVoNewScheduleStartAt INSTANCE = new PelteVoNewScheduleStartAt();
    }

    public static final class PelteVoNewScheduleEndAt extends PelteVoEvent {
        public static final PelteVoNewScheduleEndAt INSTANCE = new PelteVoNewScheduleEndAt();
    }

    public static final class PelteVoNewScheduleDaysActive extends PelteVoEvent {
        public static final PelteVoNewScheduleDaysActive INSTANCE = new PelteVoNewScheduleDaysActive();
    }

    public static final class PelteVoNewScheduleMonday extends PelteVoEvent {
        public static final PelteVoNewScheduleMonday INSTANCE = new PelteVoNewScheduleMonday();
    }

    public static final class PelteVoNewScheduleTuesday extends PelteVoEvent {
        public static final PelteVoNewScheduleTuesday INSTANCE = new PelteVoNewScheduleTuesday();
    }

    public static final class PelteVoNewScheduleWednesday extends PelteVoEvent {
        public static final PelteVoNewScheduleWednesday INSTANCE = new PelteVoNewScheduleWednesday();
    }

    public static final class PelteVoNewScheduleThursday extends PelteVoEvent {
        public static final PelteVoNewScheduleThursday INSTANCE = new PelteVoNewScheduleThursday();
    }

    public static final class PelteVoNewScheduleFriday extends PelteVoEvent {
        public static final PelteVoNewScheduleFriday INSTANCE = new PelteVoNewScheduleFriday();
    }

    public static final class PelteVoNewScheduleSaturday extends PelteVoEvent {
        public static final PelteVoNewScheduleSaturday INSTANCE = new PelteVoNewScheduleSaturday();
    }

    public static final class PelteVoNewScheduleSunday extends PelteVoEvent {
        public static final PelteVoNewScheduleSunday INSTANCE = new PelteVoNewScheduleSunday();
    }

    public static final class PelteVoNewScheduleName extends PelteVoEvent {
        public static final PelteVoNewScheduleName INSTANCE = new PelteVoNewScheduleName();
    }

    public static final class PelteVoNewScheduleSet extends PelteVoEvent {
        public static final PelteVoNewScheduleSet INSTANCE = new PelteVoNewScheduleSet();
    }

    public static final class PelteVoNewScheduleCancel extends PelteVoEvent {
        public static final PelteVoNewScheduleCancel INSTANCE = new PelteVoNewScheduleCancel();
    }

    public static final class PelteVoStatusOn extends PelteVoEvent {
        public static final PelteVoStatusOn INSTANCE = new PelteVoStatusOn();
    }

    public static final class PelteVoStatusOff extends PelteVoEvent {
        /**
         * StatusOff is shared with UnknownStateSubtitle. StatusOn, just above, is built with new
         * and has no outer alias.
         */
        public static final PelteVoStatusOff INSTANCE = shared(PelteVoStatusOff.class, new PelteVoStatusOff());
    }

    public static final class PelteVoActiveUntil extends PelteVoEvent {
        /**
         * Shared with CountdownTitle, and PelteVoKeepUntilTitle.INSTANCE reads this field, so all
         * three names give one object.
         */
        public static final PelteVoActiveUntil INSTANCE = shared(PelteVoActiveUntil.class, new PelteVoActiveUntil());
    }

    public static final class PelteVoScheduleNotSet extends PelteVoEvent {
        public static final PelteVoScheduleNotSet INSTANCE = new PelteVoScheduleNotSet();
    }

    public static final class PelteVoTurnOnNow extends PelteVoEvent {
        public static final PelteVoTurnOnNow INSTANCE = new PelteVoTurnOnNow();
    }

    public static final class PelteVoScheduleCustomSchedules extends PelteVoEvent {
        public static final PelteVoScheduleCustomSchedules INSTANCE = new PelteVoScheduleCustomSchedules();
    }

    public static final class PelteVoScheduleEveryday extends PelteVoEvent {
        /**
         * Everyday, Weekday and Weekend are kinds separate from the seven short day kinds that
         * follow, so a repeat label and a single-day label never compare equal.
         */
        public static final PelteVoScheduleEveryday INSTANCE = new PelteVoScheduleEveryday();
    }

    public static final class PelteVoScheduleWeekday extends PelteVoEvent {
        public static final PelteVoScheduleWeekday INSTANCE = new PelteVoScheduleWeekday();
    }

    public static final class PelteVoScheduleWeekend extends PelteVoEvent {
        public static final PelteVoScheduleWeekend INSTANCE = new PelteVoScheduleWeekend();
    }

    public static final class PelteVoScheduleMondayShort extends PelteVoEvent {
        public static final PelteVoScheduleMondayShort INSTANCE = new PelteVoScheduleMondayShort();
    }

    public static final class PelteVoScheduleTuesdayShort extends PelteVoEvent {
        public static final PelteVoScheduleTuesdayShort INSTANCE = new PelteVoScheduleTuesdayShort();
    }

    public static final class PelteVoScheduleWednesdayShort extends PelteVoEvent {
        public static final PelteVoScheduleWednesdayShort INSTANCE = new PelteVoScheduleWednesdayShort();
    }

    public static final class PelteVoScheduleThursdayShort extends PelteVoEvent {
        public static final PelteVoScheduleThursdayShort INSTANCE = new PelteVoScheduleThursdayShort();
    }

    public static final class PelteVoScheduleFridayShort extends PelteVoEvent {
        public static final PelteVoScheduleFridayShort INSTANCE = new PelteVoScheduleFridayShort();
    }

    public static final class PelteVoScheduleSaturdayShort extends PelteVoEvent {
        public static final PelteVoScheduleSaturdayShort INSTANCE = new PelteVoScheduleSaturdayShort();
    }

    public static final class PelteVoScheduleSundayShort extends PelteVoEvent {
        public static final PelteVoScheduleSundayShort INSTANCE = new PelteVoScheduleSundayShort();
    }

    public static final class PelteVoCellUpdatingSubtitle extends PelteVoEvent {
        public static final PelteVoCellUpdatingSubtitle INSTANCE = new PelteVoCellUpdatingSubtitle();
    }

    public static final class PelteVoNotificationOnTitle extends PelteVoEvent {
        public static final PelteVoNotificationOnTitle INSTANCE = new PelteVoNotificationOnTitle();
    }

    public static final class PelteVoNotificationAlarmOnError extends PelteVoEvent {
        /**
         * The notification result kinds come in pairs: alarm on and off errors, schedule set with
         * its error, and schedule deleted with its error, then a single Ok. Each is its own
         * singleton class.
         */
        public static final PelteVoNotificationAlarmOnError INSTANCE = new PelteVoNotificationAlarmOnError();
    }

    public static final class PelteVoNotificationAlarmOffError extends PelteVoEvent {
        public static final PelteVoNotificationAlarmOffError INSTANCE = new PelteVoNotificationAlarmOffError();
    }

    public static final class PelteVoNotificationScheduleSet extends PelteVoEvent {
        public static final PelteVoNotificationScheduleSet INSTANCE = new PelteVoNotificationScheduleSet();
    }

    public static final class PelteVoNotificationScheduleErrorSet extends PelteVoEvent {
        public static final PelteVoNotificationScheduleErrorSet INSTANCE = new PelteVoNotificationScheduleErrorSet();
    }

    public static final class PelteVoNotificationScheduleDeleted extends PelteVoEvent {
        public static final PelteVoNotificationScheduleDeleted INSTANCE = new PelteVoNotificationScheduleDeleted();
    }

    public static final class PelteVoNotificationScheduleErrorDeleted extends PelteVoEvent {
        public static final PelteVoNotificationScheduleErrorDeleted INSTANCE = new PelteVoNotificationScheduleErrorDeleted();
    }

    public static final class PelteVoNotificationOk extends PelteVoEvent {
        public static final PelteVoNotificationOk INSTANCE = new PelteVoNotificationOk();
    }

    public static final class PelteVoErrorNoDaysSelected extends PelteVoEvent {
        /**
         * Shared with the outer InvalidScheduleText field.
         */
        public static final PelteVoErrorNoDaysSelected INSTANCE = shared(PelteVoErrorNoDaysSelected.class, new PelteVoErrorNoDaysSelected());
    }

    public static final class PelteVoUnknownError extends PelteVoEvent {
        /**
         * Shared with the outer DefaultErrorText field.
         */
        public static final PelteVoUnknownError INSTANCE = shared(PelteVoUnknownError.class, new PelteVoUnknownError());
    }

    public static final class PelteVoDatePickerTitle extends PelteVoEvent {
        /**
         * Shared with PickerTitle; the next kind, PelteVoCellStatus, is shared with
         * PickerSubtitle.
         */
        public static final PelteVoDatePickerTitle INSTANCE = shared(PelteVoDatePickerTitle.class, new PelteVoDatePickerTitle());
    }

    public static final class PelteVoCellStatus extends PelteVoEvent {
        public static final PelteVoCellStatus INSTANCE = shared(PelteVoCellStatus.class, new PelteVoCellStatus());
    }

    public static final class PelteVoOk extends PelteVoEvent {
        /**
         * Registered once but reached under three names: this INSTANCE, DialogPositiveButtonText
         * and PickerPositiveButton. Each of the other two shared calls builds an extra object that
         * putIfAbsent then discards.
         */
        public static final PelteVoOk INSTANCE = shared(PelteVoOk.class, new PelteVoOk());
    }

    public static final class PelteVoCancel extends PelteVoEvent {
        /**
         * Shared with the outer PickerNegativeButton field.
         */
        public static final PelteVoCancel INSTANCE = shared(PelteVoCancel.class, new PelteVoCancel());
    }

    public static final class PelteVoOnboardTitle extends PelteVoEvent {
        public static final PelteVoOnboardTitle INSTANCE = new PelteVoOnboardTitle();
    }

    public static final class PelteVoDefaultScheduleName extends PelteVoEvent {
        public static final PelteVoDefaultScheduleName INSTANCE = new PelteVoDefaultScheduleName();
    }

    /*
     * Second names under which the create-schedule and onboarding label states
     * (app.guardian.schedule) ask for the same kinds; each INSTANCE is the named kind's instance.
     */

    public static final class PelteVoStateTypeU {
        /**
         * Holder classes like this do not extend PelteVoEvent, so an instanceof test against them
         * never matches an event. Match on PelteVoNewScheduleTitle, and use this INSTANCE only as
         * a second way to read it.
         */
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleTitle.INSTANCE;
    }

    public static final class PelteVoStateTypeR {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleStartAt.INSTANCE;
    }

    public static final class PelteVoStateTypeL {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleEndAt.INSTANCE;
    }

    public static final class PelteVoStateTypeK {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleDaysActive.INSTANCE;
    }

    public static final class PelteVoStateTypeN {
        /**
         * The seven holders from here to PelteVoStateTypeS map Monday to Sunday onto the
         * new-schedule day kinds, one holder per day. Read the target on each line rather than
         * relying on the holder name.
         */
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleMonday.INSTANCE;
    }

    public static final class PelteVoStateTypeV {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleTuesday.INSTANCE;
    }

    public static final class PelteVoStateTypeW {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleWednesday.INSTANCE;
    }

    public static final class PelteVoStateTypeT {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleThursday.INSTANCE;
    }

    public static final class PelteVoStateTypeM {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleFriday.INSTANCE;
    }

    public static final class PelteVoStateTypeP {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleSaturday.INSTANCE;
    }

    public static final class PelteVoStateTypeS {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleSunday.INSTANCE;
    }

    public static final class PelteVoStateTypeO {
        /**
         * Points at the schedule name field kind, not at PelteVoDefaultScheduleName, which the
         * DefaultScheduleName holder further down aliases.
         */
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleName.INSTANCE;
    }

    public static final class PelteVoStateTypeQ {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleSet.INSTANCE;
    }

    public static final class PelteVoStateTypeJ {
        public static final PelteVoEvent INSTANCE = PelteVoNewScheduleCancel.INSTANCE;
    }

    public static final class PelteVoStateTypeOneA {
        /**
         * The onboarding holders OneA and ZeroA to ZeroD point at the five onboarding kinds, so
         * resolving either name yields the same object.
         */
        public static final PelteVoEvent INSTANCE = PelteVoOnboardTitle.INSTANCE;
    }

    public static final class PelteVoStateTypeZeroA {
        public static final PelteVoEvent INSTANCE = PelteVoOnboardDetailPrimary.INSTANCE;
    }

    public static final class PelteVoStateTypeZeroB {
        public static final PelteVoEvent INSTANCE = PelteVoOnboardDetailSecondary.INSTANCE;
    }

    public static final class PelteVoStateTypeZeroC {
        public static final PelteVoEvent INSTANCE = PelteVoOnboardSet.INSTANCE;
    }

    public static final class PelteVoStateTypeZeroD {
        public static final PelteVoEvent INSTANCE = PelteVoOnboardSkip.INSTANCE;
    }

    /*
     * Second names under which the requester (app.guardian.PelteVoRequester), the schedule list
     * items (zenvovio.ui.ZenvoVioItemFactory) and the home labels (app.peltevo.home) ask for kinds.
     */

    public static final class RequestNotAcknowledged {
        /**
         * RequestNotAcknowledged and HomeNotAcknowledged point at the alarm-on and alarm-off error
         * kinds. The four Schedule and Guide holders below pair set and deleted with their error
         * kinds.
         */
        public static final PelteVoEvent INSTANCE = PelteVoNotificationAlarmOnError.INSTANCE;
    }

    public static final class HomeNotAcknowledged {
        public static final PelteVoEvent INSTANCE = PelteVoNotificationAlarmOffError.INSTANCE;
    }

    public static final class ScheduleAcknowledged {
        public static final PelteVoEvent INSTANCE = PelteVoNotificationScheduleSet.INSTANCE;
    }

    public static final class ScheduleNotAcknowledged {
        public static final PelteVoEvent INSTANCE = PelteVoNotificationScheduleErrorSet.INSTANCE;
    }

    public static final class GuideAcknowledged {
        public static final PelteVoEvent INSTANCE = PelteVoNotificationScheduleDeleted.INSTANCE;
    }

    public static final class GuideNotAcknowledged {
        public static final PelteVoEvent INSTANCE = PelteVoNotificationScheduleErrorDeleted.INSTANCE;
    }

    public static final class EveryDay {
        /**
         * EveryDay, Weekdays and Weekends point at the schedule repeat kinds. The seven day-name
         * holders after them point at the short day kinds, not at the new-schedule day kinds used
         * by PelteVoStateTypeN and the others.
         */
        public static final PelteVoEvent INSTANCE = PelteVoScheduleEveryday.INSTANCE;
    }

    public static final class Weekdays {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleWeekday.INSTANCE;
    }

    public static final class Weekends {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleWeekend.INSTANCE;
    }

    public static final class Monday {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleMondayShort.INSTANCE;
    }

    public static final class Tuesday {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleTuesdayShort.INSTANCE;
    }

    public static final class Wednesday {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleWednesdayShort.INSTANCE;
    }

    public static final class Thursday {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleThursdayShort.INSTANCE;
    }

    public static final class Friday {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleFridayShort.INSTANCE;
    }

    public static final class Saturday {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleSaturdayShort.INSTANCE;
    }

    public static final class Sunday {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleSundayShort.INSTANCE;
    }

    public static final class UpdatingProgress {
        /**
         * UpdatingProgress and DefaultScheduleName are one-to-one aliases with no shared
         * registration involved.
         */
        public static final PelteVoEvent INSTANCE = PelteVoCellUpdatingSubtitle.INSTANCE;
    }

    public static final class DefaultScheduleName {
        public static final PelteVoEvent INSTANCE = PelteVoDefaultScheduleName.INSTANCE;
    }

    public static final class PelteVoToolbarTitle {
        /**
         * The home-screen holders from here down mostly alias plain kinds. PelteVoStatusTitle and
         * PelteVoKeepUntilTitle point at kinds made through shared, so they also equal
         * UnknownStateTitle and CountdownTitle by identity.
         */
        public static final PelteVoEvent INSTANCE = PelteVoSecurityCellTitle.INSTANCE;
    }

    public static final class PelteVoStatusTitle {
        public static final PelteVoEvent INSTANCE = PelteVoStatus.INSTANCE;
    }

    public static final class PelteVoToggleButton {
        public static final PelteVoEvent INSTANCE = PelteVoTurnOnNow.INSTANCE;
    }

    public static final class PelteVoKeepUntilTitle {
        public static final PelteVoEvent INSTANCE = PelteVoActiveUntil.INSTANCE;
    }

    public static final class PelteVoSchedulesTitle {
        public static final PelteVoEvent INSTANCE = PelteVoScheduleCustomSchedules.INSTANCE;
    }

    public static final class PelteVoNewScheduleButton {
        public static final PelteVoEvent INSTANCE = PelteVoNewSchedule.INSTANCE;
    }

    /**
     * Keyed by kind class. It must be declared before the outer fields below: static initializers
     * run in text order, and those fields call shared, which would otherwise find the map still
     * null. ConcurrentHashMap keeps putIfAbsent atomic if nested kinds are first initialized from
     * different threads.
     */
    private static final ConcurrentHashMap<Class<?>, PelteVoEvent> SHARED = new ConcurrentHashMap<>();

    /**
     * Returns the one instance of kind: the first one registered, or fresh when none is yet.
     */
    private static <T extends PelteVoEvent> T shared(Class<T> kind, T fresh) {
        // putIfAbsent stores fresh only when kind has no entry and otherwise returns the earlier
        // entry. The first caller for a class wins, and any later fresh object is dropped.
        PelteVoEvent existing = SHARED.putIfAbsent(kind, fresh);
        // The cast holds for every call here, since each passes an object of the same class it
        // uses as key. Example: if PelteVoOk's INSTANCE registers first, DialogPositiveButtonText
        // gets that object back and its own new PelteVoOk is discarded.
        return existing == null ? fresh : kind.cast(existing);
    }

    /*
     * The kinds the Kotlin callers (app.guardian.schedule.ErrorHandlingAction) read as values.
     */
    public static final PelteVoEvent DefaultErrorText = shared(PelteVoUnknownError.class, new PelteVoUnknownError());
    /**
     * Same object as PelteVoErrorNoDaysSelected.INSTANCE, whichever side registered first.
     */
    public static final PelteVoEvent InvalidScheduleText = shared(PelteVoErrorNoDaysSelected.class, new PelteVoErrorNoDaysSelected());
    /**
     * PelteVoOk is keyed once, so this field and PickerPositiveButton are both PelteVoOk.INSTANCE.
     */
    public static final PelteVoEvent DialogPositiveButtonText = shared(PelteVoOk.class, new PelteVoOk());

    /*
     * The guardian home screen's kinds read as values (app.peltevo.home): the date-time picker's
     * texts are those peltevo.DateTimePickerConfigurator sets, the schedule header action reads
     * Edit while idle and Done while editing, and the countdown title is the active-until text.
     */
    public static final PelteVoEvent PickerTitle = shared(PelteVoDatePickerTitle.class, new PelteVoDatePickerTitle());
    /**
     * The picker subtitle reuses the cell status kind, so it is the same object as
     * PelteVoCellStatus.INSTANCE.
     */
    public static final PelteVoEvent PickerSubtitle = shared(PelteVoCellStatus.class, new PelteVoCellStatus());
    public static final PelteVoEvent PickerPositiveButton = shared(PelteVoOk.class, new PelteVoOk());
    public static final PelteVoEvent PickerNegativeButton = shared(PelteVoCancel.class, new PelteVoCancel());
    /**
     * Resolves to the Edit action kind, and EmptyStateText below resolves to Done. Both kinds are
     * also registered by their nested classes' own shared calls.
     */
    public static final PelteVoEvent IdleStateText = shared(PelteVoScheduleActionEdit.class, new PelteVoScheduleActionEdit());
    public static final PelteVoEvent EmptyStateText = shared(PelteVoScheduleActionDone.class, new PelteVoScheduleActionDone());
    public static final PelteVoEvent CountdownTitle = shared(PelteVoActiveUntil.class, new PelteVoActiveUntil());
    /**
     * UnknownStateTitle and UnknownStateSubtitle are the status kind and the status-off kind, so
     * an unknown state reuses those two objects rather than having kinds of its own.
     */
    public static final PelteVoEvent UnknownStateTitle = shared(PelteVoStatus.class, new PelteVoStatus());
    public static final PelteVoEvent UnknownStateSubtitle = shared(PelteVoStatusOff.class, new PelteVoStatusOff());
}
