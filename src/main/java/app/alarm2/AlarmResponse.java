/*
 * Defines the result objects for alarm, alert, schedule and settings operations, each a final
 * subclass of AlarmResponse, which is itself an AnalyticsEvent. Every subclass stores an isSuccess
 * flag and a nullable errorCode, read through the two abstract getters, and four of them add one
 * more nullable value. Fields are final and are set once in the constructor. Each subclass writes
 * its own equals, hashCode and toString over its fields. Four constructors take an extra int mask
 * whose bits 2 and 4 force the optional fields to null before they are stored.
 */
package app.alarm2;

import app.datechooser.HashUtils;

/**
 * Callers can read success and error state through this base type without knowing which operation
 * produced the response.
 */
public abstract class AlarmResponse implements AnalyticsEvent {

    /**
     * Returns the operation's error code. Every subclass lets it be null, and the masked
     * constructors can force it to null whatever argument was passed.
     */
    public abstract Integer getErrorCode();
    /**
     * Reports the stored success flag. No constructor alters or masks it, so it always equals the
     * first constructor argument.
     */
    public abstract boolean isSuccess();

    /**
     * Result of an alarm status query, carrying a boxed isActive value in addition to the common
     * fields.
     */
    public static final class GetAlarmStatus extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;
        /**
         * Boxed, so it may hold null as well as true and false; bit 4 of the constructor mask
         * forces it to null.
         */
        public final Boolean isActive;

        /**
         * The mask is tested before any field is assigned: bit 2 discards errorCode, bit 4
         * discards isActive, and other bits have no effect. For example, signatureVersion 6 gives
         * 6&2=2 and 6&4=4, so GetAlarmStatus(true, 3, TRUE, 6) stores errorCode null and isActive
         * null. A mask of 0 keeps both arguments as passed.
         */
        public GetAlarmStatus(boolean isSuccess, Integer errorCode, Boolean isActive, int signatureVersion) {
            errorCode = (signatureVersion & 2) != 0 ? (Integer) null : errorCode;
            isActive = (signatureVersion & 4) != 0 ? (Boolean) null : isActive;
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
            this.isActive = isActive;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        /**
         * Equality requires this exact subclass, so a GetAlertStatus with identical fields is
         * never equal to it. Fields are checked in the order isSuccess, errorCode, isActive, and
         * the first mismatch returns false.
         */
        @Override
        public boolean equals(Object other) {
            // The identity shortcut skips the cast and field comparisons when an object is
            // compared with itself.
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.GetAlarmStatus)) {
                return false;
            } else {
                AlarmResponse.GetAlarmStatus that = (AlarmResponse.GetAlarmStatus)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else if (!rg.i.a(this.isActive, that.isActive)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Folds the three fields together with the usual 31 multiplier, treating a null field as
         * 0. Trace for (true, 5, TRUE): 1*31=31, then (31+5)*31=1116, then 1116 plus
         * Boolean.TRUE's hash 1231 gives 2347.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            int activeHash = 0;
            // The trailing *31 is applied here, so the return line adds isActive's hash without a
            // further multiply.
            result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
            Boolean isActive = this.isActive;
            if (isActive != null) {
                activeHash = isActive.hashCode();
            }

            return result + activeHash;
        }

        /**
         * Builds GetAlarmStatus(isSuccess=…, errorCode=…, isActive=…) in field order, starting
         * from the prefix handed to e_2.b and ending with ')'.
         */
        @Override
        public String toString() {
            return androidx.activity.e_2.b("GetAlarmStatus(isSuccess=").append(this.isSuccess).append(", errorCode=")
                    .append(this.errorCode).append(", isActive=").append(this.isActive).append(')').toString();
        }
    }

    /**
     * Result of listing alarms. alarmCount is the optional extra value and, like errorCode, may be
     * null either because the caller passed null or because the mask cleared it.
     */
    public static final class GetAlarmList extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;
        public final Integer alarmCount;

        /**
         * Uses the same masking as the status responses: bit 2 clears errorCode and bit 4 clears
         * alarmCount. With mask 4, 4&2=0 keeps errorCode while 4&4=4 drops the count, so
         * GetAlarmList(true, 7, 12, 4) stores errorCode 7 and alarmCount null.
         */
        public GetAlarmList(boolean isSuccess, Integer errorCode, Integer alarmCount, int signatureVersion) {
            errorCode = (signatureVersion & 2) != 0 ? (Integer) null : errorCode;
            alarmCount = (signatureVersion & 4) != 0 ? (Integer) null : alarmCount;
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
            this.alarmCount = alarmCount;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        /**
         * Compares isSuccess, then errorCode, then alarmCount, and only an object of this exact
         * class passes the instanceof check.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.GetAlarmList)) {
                return false;
            } else {
                AlarmResponse.GetAlarmList that = (AlarmResponse.GetAlarmList)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else if (!rg.i.a(this.alarmCount, that.alarmCount)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Trace for (false, null, 3): 0*31=0, then (0+0)*31=0, then adding alarmCount 3 gives 3.
         * The fields (false, 0, 3) give the same 3, because a null errorCode and 0 both contribute
         * 0, so equals has to make the final decision.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            int countHash = 0;
            result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
            Integer alarmCount = this.alarmCount;
            if (alarmCount != null) {
                countHash = alarmCount.hashCode();
            }

            return result + countHash;
        }

        @Override
        public String toString() {
            // Only the last field and the closing ')' are passed to HashUtils.appendAndClose; the
            // earlier parts are appended directly in the chain.
            return HashUtils.appendAndClose(androidx.activity.e_2.b("GetAlarmList(isSuccess=").append(this.isSuccess)
                    .append(", errorCode=").append(this.errorCode).append(", alarmCount="), this.alarmCount, ')');
        }
    }

    /**
     * Result of setting an alarm. It has only the two common fields and no mask.
     */
    public static final class SetAlarm extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        /**
         * With no mask argument, a null errorCode here can only come from the caller.
         */
        public SetAlarm(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        /**
         * Matches only another SetAlarm with the same isSuccess and errorCode.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.SetAlarm)) {
                return false;
            } else {
                AlarmResponse.SetAlarm that = (AlarmResponse.SetAlarm)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Two-field hash: successHash*31 plus errorCode's hash, or 0 when it is null. For (true,
         * 404) that is 31+404=435.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("SetAlarm(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }

    /**
     * Result of deleting an alarm. Like SetAlarm, it has just the common fields and an unmasked
     * constructor.
     */
    public static final class DeleteAlarm extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        public DeleteAlarm(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.DeleteAlarm)) {
                return false;
            } else {
                AlarmResponse.DeleteAlarm that = (AlarmResponse.DeleteAlarm)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * For (false, 2): 0*31+2=2. A DeleteAlarm and a SetAlarm with equal fields hash alike, but
         * equals still separates them by class.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("DeleteAlarm(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }

    /**
     * Alert counterpart of GetAlarmStatus, with the same three fields, mask rules, equality order
     * and hash formula. As a separate class, it never compares equal to a GetAlarmStatus.
     */
    public static final class GetAlertStatus extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;
        public final Boolean isActive;

        /**
         * Mask 1 keeps both optional values, since 1&2=0 and 1&4=0; only bits 2 and 4 are ever
         * tested.
         */
        public GetAlertStatus(boolean isSuccess, Integer errorCode, Boolean isActive, int signatureVersion) {
            errorCode = (signatureVersion & 2) != 0 ? (Integer) null : errorCode;
            isActive = (signatureVersion & 4) != 0 ? (Boolean) null : isActive;
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
            this.isActive = isActive;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        /**
         * Checks isSuccess, then errorCode, then isActive, and returns false at the first
         * difference.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.GetAlertStatus)) {
                return false;
            } else {
                AlarmResponse.GetAlertStatus that = (AlarmResponse.GetAlertStatus)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else if (!rg.i.a(this.isActive, that.isActive)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Trace for (false, 1, FALSE): 0*31=0, then (0+1)*31=31, then adding Boolean.FALSE's hash
         * 1237 gives 1268.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            int activeHash = 0;
            result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
            Boolean isActive = this.isActive;
            if (isActive != null) {
                activeHash = isActive.hashCode();
            }

            return result + activeHash;
        }

        @Override
        public String toString() {
            return androidx.activity.e_2.b("GetAlertStatus(isSuccess=").append(this.isSuccess).append(", errorCode=")
                    .append(this.errorCode).append(", isActive=").append(this.isActive).append(')').toString();
        }
    }

    /**
     * Result of a schedule id request, holding only the common success flag and error code.
     */
    public static final class GetScheduleId extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        public GetScheduleId(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.GetScheduleId)) {
                return false;
            } else {
                AlarmResponse.GetScheduleId that = (AlarmResponse.GetScheduleId)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * For (true, null), the null errorCode adds 0, so the hash is just 1*31=31.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("GetScheduleId(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }

    /**
     * Result of listing schedules. scheduleCount is the nullable extra value and is handled
     * exactly like alarmCount in GetAlarmList.
     */
    public static final class GetScheduleList extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;
        public final Integer scheduleCount;

        /**
         * With mask 2, errorCode is dropped (2&2=2) but scheduleCount survives (2&4=0), so
         * GetScheduleList(false, 9, 4, 2) stores errorCode null and scheduleCount 4.
         */
        public GetScheduleList(boolean isSuccess, Integer errorCode, Integer scheduleCount, int signatureVersion) {
            errorCode = (signatureVersion & 2) != 0 ? (Integer) null : errorCode;
            scheduleCount = (signatureVersion & 4) != 0 ? (Integer) null : scheduleCount;
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
            this.scheduleCount = scheduleCount;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.GetScheduleList)) {
                return false;
            } else {
                AlarmResponse.GetScheduleList that = (AlarmResponse.GetScheduleList)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else if (!rg.i.a(this.scheduleCount, that.scheduleCount)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Trace for (true, 2, 10): 31, then (31+2)*31=1023, then 1023+10=1033.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            int countHash = 0;
            result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
            Integer scheduleCount = this.scheduleCount;
            if (scheduleCount != null) {
                countHash = scheduleCount.hashCode();
            }

            return result + countHash;
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("GetScheduleList(isSuccess=").append(this.isSuccess)
                    .append(", errorCode=").append(this.errorCode).append(", scheduleCount="), this.scheduleCount, ')');
        }
    }

    /**
     * Result of creating a schedule; its two common fields are stored exactly as given.
     */
    public static final class CreateSchedule extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        public CreateSchedule(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.CreateSchedule)) {
                return false;
            } else {
                AlarmResponse.CreateSchedule that = (AlarmResponse.CreateSchedule)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * For (false, 9) the hash is 9. A CreateSchedule and an EditSchedule with these fields
         * share that hash but are never equal, because of the exact-class check.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("CreateSchedule(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }

    /**
     * Result of editing a schedule, built the same way as CreateSchedule.
     */
    public static final class EditSchedule extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        public EditSchedule(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.EditSchedule)) {
                return false;
            } else {
                AlarmResponse.EditSchedule that = (AlarmResponse.EditSchedule)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Negative codes simply add in: (true, -1) gives 31+(-1)=30.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("EditSchedule(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }

    /**
     * Result of deleting a schedule, with only the common fields and no mask.
     */
    public static final class DeleteSchedule extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        public DeleteSchedule(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.DeleteSchedule)) {
                return false;
            } else {
                AlarmResponse.DeleteSchedule that = (AlarmResponse.DeleteSchedule)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * int arithmetic wraps silently: (true, Integer.MAX_VALUE) gives 31+2147483647, which
         * overflows to -2147483618, and that is still a usable hash.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("DeleteSchedule(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }

    /**
     * Result of reading user settings; it has only the common fields.
     */
    public static final class GetUserSettings extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        public GetUserSettings(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.GetUserSettings)) {
                return false;
            } else {
                AlarmResponse.GetUserSettings that = (AlarmResponse.GetUserSettings)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * A null errorCode and an errorCode of 0 both add 0, so (false, null) and (false, 0) each
         * hash to 0, which leaves the distinction to equals.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("GetUserSettings(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }

    /**
     * Result of reading system settings, with the same two-field layout as GetUserSettings.
     */
    public static final class GetSystemSettings extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        public GetSystemSettings(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.GetSystemSettings)) {
                return false;
            } else {
                AlarmResponse.GetSystemSettings that = (AlarmResponse.GetSystemSettings)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * For (true, 1) the hash is 31+1=32.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("GetSystemSettings(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }

    /**
     * Result of saving user settings; both arguments are stored unchanged.
     */
    public static final class SetUserSettings extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        public SetUserSettings(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.SetUserSettings)) {
                return false;
            } else {
                AlarmResponse.SetUserSettings that = (AlarmResponse.SetUserSettings)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("SetUserSettings(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }

    /**
     * Result of clearing an alert, with only the common fields.
     */
    public static final class ClearAlert extends AlarmResponse {
        public final boolean isSuccess;
        public final Integer errorCode;

        public ClearAlert(boolean isSuccess, Integer errorCode) {
            this.isSuccess = isSuccess;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmResponse.ClearAlert)) {
                return false;
            } else {
                AlarmResponse.ClearAlert that = (AlarmResponse.ClearAlert)other;
                if (this.isSuccess != that.isSuccess) {
                    return false;
                } else if (!rg.i.a(this.errorCode, that.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * For (false, null) both terms are 0, so the hash is 0.
         */
        @Override
        public int hashCode() {
            int successHash = this.isSuccess ? 1 : 0;

            int result = successHash * 31;
            Integer errorCode = this.errorCode;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        @Override
        public String toString() {
            return HashUtils.appendAndClose(androidx.activity.e_2.b("ClearAlert(isSuccess=").append(this.isSuccess)
                    .append(", errorCode="), this.errorCode, ')');
        }
    }
}
