/*
 * Defines the failure types for schedule and alarm work as subclasses of one abstract Throwable,
 * so a caller can throw any of them, or pass one as a value, and branch on its concrete type.
 * Variants without detail expose a shared INSTANCE and keep Object's identity equality. Variants
 * carrying a String or a Joda Minutes value override equals, hashCode and toString around that one
 * field.
 */
package app.di.modules;

import org.joda.time.Minutes;

import telberio.ToggleMappingFunctions;

/**
 * Extending Throwable means every instance records a stack trace when constructed, so a shared
 * INSTANCE carries the trace of its own class initialisation, not of the place it is later thrown.
 */
public abstract class ScheduleError extends Throwable {

    /**
     * Its constructor stays public, so new OverlappingSchedule() is possible, but that object is
     * not equal to INSTANCE because equals is not overridden; compare detail-free variants by type
     * or against INSTANCE with ==.
     */
    public static final class OverlappingSchedule extends ScheduleError {
        /**
         * Created when the nested class initialises and shared by every thrower, so calling
         * initCause or addSuppressed on it would change the object for all later users.
         */
        public static final OverlappingSchedule INSTANCE = new OverlappingSchedule();
    }

    public static final class ScheduleLimitReached extends ScheduleError {
        public static final ScheduleLimitReached INSTANCE = new ScheduleLimitReached();
    }

    public static final class NotAuthorised extends ScheduleError {
        public static final NotAuthorised INSTANCE = new NotAuthorised();
    }

    public static final class NoConnection extends ScheduleError {
        public static final NoConnection INSTANCE = new NoConnection();
    }

    public static final class InvalidSchedule extends ScheduleError {
        public static final InvalidSchedule INSTANCE = new InvalidSchedule();
    }

    public static final class EndBeforeStart extends ScheduleError {
        public static final EndBeforeStart INSTANCE = new EndBeforeStart();
    }

    public static final class NoAccessToSchedule extends ScheduleError {

        /**
         * Nullable: hashCode maps null to 0 and otherwise uses the string's own hash.
         */
        public final String error;

        public NoAccessToSchedule(String str) {
            this.error = str;
        }

        /**
         * Only another NoAccessToSchedule can be equal. The same object short-circuits to true,
         * and a different type returns false; otherwise the two error fields are compared with
         * rg.i.a.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoAccessToSchedule)) {
                return false;
            }
            NoAccessToSchedule noAccessToSchedule = (NoAccessToSchedule) obj;
            return rg.i.a(this.error, noAccessToSchedule.error);
        }

        public int hashCode() {
            String str = this.error;
            return str == null ? 0 : str.hashCode();
        }

        /**
         * The label literal matches the class name, and the closing ')' is handed to
         * appendWithChar together with the error text.
         */
        public String toString() {
            StringBuilder builder = androidx.activity.e_2.b("NoAccessToSchedule(error=");
            return ToggleMappingFunctions.appendWithChar(builder, this.error, ')');
        }
    }

    public static final class BackendUnavailable extends ScheduleError {
        public static final BackendUnavailable INSTANCE = new BackendUnavailable();
    }

    public static final class AuthenticationFailed extends ScheduleError {
        public static final AuthenticationFailed INSTANCE = new AuthenticationFailed();
    }

    public static final class AlreadyExists extends ScheduleError {
        public static final AlreadyExists INSTANCE = new AlreadyExists();
    }

    /**
     * Has the same one-field shape as NoAccessToSchedule, but its toString label is BadRequest
     * without the Error suffix, so text searches on logged output must use that shorter name.
     */
    public static final class BadRequestError extends ScheduleError {

        public final String error;

        public BadRequestError(String str) {
            this.error = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BadRequestError)) {
                return false;
            }
            BadRequestError badRequestError = (BadRequestError) obj;
            return rg.i.a(this.error, badRequestError.error);
        }

        public int hashCode() {
            String str = this.error;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            StringBuilder builder = androidx.activity.e_2.b("BadRequest(error=");
            return ToggleMappingFunctions.appendWithChar(builder, this.error, ')');
        }
    }

    public static final class DurationTooShort extends ScheduleError {

        /**
         * Expected to be non-null, because hashCode calls minDuration.hashCode() directly, while
         * equals compares through rg.i.a.
         */
        public final Minutes minDuration;

        public DurationTooShort(Minutes minutes) {
            this.minDuration = minutes;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DurationTooShort)) {
                return false;
            }
            DurationTooShort durationTooShort = (DurationTooShort) obj;
            return rg.i.a(this.minDuration, durationTooShort.minDuration);
        }

        public int hashCode() {
            return this.minDuration.hashCode();
        }

        /**
         * The Minutes value is appended through StringBuilder.append(Object), so its own toString
         * text follows the label; for example, Minutes.minutes(15) appears as PT15M before the
         * closing parenthesis.
         */
        public String toString() {
            StringBuilder builder = androidx.activity.e_2.b("DurationTooShort(minDuration=");
            builder.append(this.minDuration);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class AccessDenied extends ScheduleError {
        public static final AccessDenied INSTANCE = new AccessDenied();
    }

    public static final class ServerError extends ScheduleError {
        public static final ServerError INSTANCE = new ServerError();
    }

    public static final class UnknownError extends ScheduleError {

        public final String error;

        /**
         * Delegates with a null error, so every UnknownError built this way carries no message and
         * hashes to 0.
         */
        public UnknownError() {
            this(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownError)) {
                return false;
            }
            UnknownError unknownError = (UnknownError) obj;
            return rg.i.a(this.error, unknownError.error);
        }

        public int hashCode() {
            String str = this.error;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            StringBuilder builder = androidx.activity.e_2.b("UnknownError(error=");
            return ToggleMappingFunctions.appendWithChar(builder, this.error, ')');
        }

        public UnknownError(String str) {
            this.error = str;
        }
    }

    /**
     * Unlike NotFoundError below, this variant carries a nullable message and compares and hashes
     * by it.
     */
    public static final class ScheduleNotFound extends ScheduleError {

        public final String error;

        public ScheduleNotFound(String str) {
            this.error = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleNotFound)) {
                return false;
            }
            ScheduleNotFound scheduleNotFound = (ScheduleNotFound) obj;
            return rg.i.a(this.error, scheduleNotFound.error);
        }

        public int hashCode() {
            String str = this.error;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            StringBuilder builder = androidx.activity.e_2.b("ScheduleNotFound(error=");
            return ToggleMappingFunctions.appendWithChar(builder, this.error, ')');
        }
    }

    public static final class DurationTooLong extends ScheduleError {

        /**
         * Mirrors DurationTooShort: a non-null value is expected, since hashCode dereferences it.
         */
        public final Minutes maxDuration;

        public DurationTooLong(Minutes minutes) {
            this.maxDuration = minutes;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DurationTooLong)) {
                return false;
            }
            DurationTooLong durationTooLong = (DurationTooLong) obj;
            return rg.i.a(this.maxDuration, durationTooLong.maxDuration);
        }

        public int hashCode() {
            return this.maxDuration.hashCode();
        }

        public String toString() {
            StringBuilder builder = androidx.activity.e_2.b("DurationTooLong(maxDuration=");
            builder.append(this.maxDuration);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class InvalidTime extends ScheduleError {
        public static final InvalidTime INSTANCE = new InvalidTime();
    }

    public static final class MissingPin extends ScheduleError {
        public static final MissingPin INSTANCE = new MissingPin();
    }

    public static final class NoActiveAlarms extends ScheduleError {
        public static final NoActiveAlarms INSTANCE = new NoActiveAlarms();
    }

    /**
     * A detail-free counterpart to ScheduleNotFound; its equality is identity, so check it by type
     * or against INSTANCE.
     */
    public static final class NotFoundError extends ScheduleError {
        public static final NotFoundError INSTANCE = new NotFoundError();
    }

    public static final class ConflictError extends ScheduleError {
        public static final ConflictError INSTANCE = new ConflictError();
    }

    /**
     * NotAuthorised and UnauthorizedError are distinct types with no shared parent below
     * ScheduleError, so a handler for one does not catch the other.
     */
    public static final class UnauthorizedError extends ScheduleError {
        public static final UnauthorizedError INSTANCE = new UnauthorizedError();
    }

    /** The alarm service's answer to a request it refuses (HTTP 400), see AlarmMapperImpl.mapAlarmError. */
    public static final class AlarmBadRequestError extends ScheduleError {
        public static final AlarmBadRequestError INSTANCE = new AlarmBadRequestError();
    }

    /** The alarm service's answer to a conflicting request (HTTP 409). */
    public static final class AlarmConflictError extends ScheduleError {
        public static final AlarmConflictError INSTANCE = new AlarmConflictError();
    }

    /**
     * Separate from NoConnection; a catch or instanceof check for one does not match the other.
     */
    public static final class NoNetworkError extends ScheduleError {
        public static final NoNetworkError INSTANCE = new NoNetworkError();
    }
}
