/*
 * Carries a vehicle's departure timer schedules together with display settings, and isDueWithin
 * decides whether a timer's departure falls in the window for its type. For a single-day timer the
 * departure is built from its stored year, month and day. For a repeating timer it is built for
 * today, and only when today is one of the timer's days. The minutes until departure are then
 * tested against three windows, one per group of types, and a type outside these groups returns
 * false. Equality, hash and string form cover all fields except isEnabled.
 */
package departure;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.DayOfSchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

import schedule.Schedules;

/**
 * Class to encapsulate the departure timer schedules of a vehicle together with the state needed to display them.
 */
public final class SchedulesAdapterData {

    public final IxdaTorAction setIxdaTorAction;
    public final Schedules schedules;
    public final boolean is24HourTimeFormat;
    public final VehicleType vehicleType;
    public final boolean isBelrevan;
    public final boolean isDeepCleaning;
    public final int cacCycleDuration;
    /**
     * Mutable and left out of equals, hashCode and toString, so toggling it leaves the object
     * equal to an otherwise identical copy.
     */
    public boolean isEnabled = true;

    public SchedulesAdapterData(IxdaTorAction setIxdaTorAction,
                                Schedules schedules, boolean is24HourTimeFormat, VehicleType vehicleType,
                                boolean isBelrevan,
                                boolean isDeepCleaning, int cacCycleDuration) {
        Intrinsics.checkNotNullParameter(setIxdaTorAction, "setIxdaTorAction");
        Intrinsics.checkNotNullParameter(schedules, "schedules");
        Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
        this.setIxdaTorAction = setIxdaTorAction;
        this.schedules = schedules;
        this.is24HourTimeFormat = is24HourTimeFormat;
        this.vehicleType = vehicleType;
        this.isBelrevan = isBelrevan;
        this.isDeepCleaning = isDeepCleaning;
        this.cacCycleDuration = cacCycleDuration;
    }

    /**
     * Whether the timer's departure is close enough for its type: cabin air cleaning types within the given
     * minutes, belrevan types within 30 minutes, combined types within both added together.
     */
    public static boolean isDueWithin(int minutes, IxdaTor ixdaTor) {
        // Read once, so that each window test measures from the same instant.
        DateTime now = DateTime.now();
        SingleDaySchedule singleDaySchedule = ixdaTor.singleDay;
        int duration;
        // A null singleDay marks a repeating timer, handled in the else branch; a single-day timer
        // that fails isValid skips to return false.
        if (singleDaySchedule != null) {
            if (singleDaySchedule.isValid()) {
                // Starts from the current instant and replaces year, month, day, hour and minute,
                // so the seconds and milliseconds of that instant remain. The fallbacks of 1 apply
                // only if isValid let a field be null.
                DateTime scheduledTime = (new DateTime()).withYear(
                        singleDaySchedule.getYear() != null ? singleDaySchedule.getYear().intValue() : 1
                ).withMonthOfYear(
                        singleDaySchedule.getMonth() != null ? singleDaySchedule.getMonth().intValue() : 1
                ).withDayOfMonth(
                        singleDaySchedule.getDay() != null ? singleDaySchedule.getDay().intValue() : 1
                ).withHourOfDay(ixdaTor.time.hour).withMinuteOfHour(ixdaTor.time.minute);

                // Whole minutes from now to departure, truncated; the value is negative once the
                // departure has passed, and then it fails every window, since each needs at least
                // 1.
                int minutesBetweenTimes = Minutes.minutesBetween(now, scheduledTime).getMinutes();
                // Cac-only and cac-with-charge types qualify when the departure is 1 to minutes
                // away: with minutes = 20, 20 qualifies and 21 does not. The type groups do not
                // overlap, so the order of the three tests does not change the result.
                boolean isWithinRange = 1 <= minutesBetweenTimes && minutesBetweenTimes <= minutes;
                if (isWithinRange) {
                    IxdaTor.Type departureTimeTypeCac = ixdaTor.type;
                    if (
                            departureTimeTypeCac == IxdaTor.Type.CAC_ONLY ||
                            departureTimeTypeCac == IxdaTor.Type.CAC_AND_CHARGE
                    ) return true;
                }

                // The belrevan window is fixed at 30 minutes, which means 1 to 30
                // inclusive.
                duration = 30;
                isWithinRange = 1 <= minutesBetweenTimes && minutesBetweenTimes < duration + 1;
                if (isWithinRange) {
                    // These two belrevan types ignore the minutes argument and use only the fixed
                    // window.
                    IxdaTor.Type departureTimeTypePreCond = ixdaTor.type;
                    if (
                            departureTimeTypePreCond == IxdaTor.Type.PRECONDITION_ONLY ||
                            departureTimeTypePreCond == IxdaTor.Type.BOTH_CHARGE_AND_PRECONDITION
                    ) return true;
                }

                // Combined cac and belrevan types get both windows added together; with
                // minutes = 20 that is 1 to 50.
                isWithinRange = 1 <= minutesBetweenTimes && minutesBetweenTimes <= duration + minutes;
                if (isWithinRange) {
                    IxdaTor.Type departureTimeTypeBoth = ixdaTor.type;
                    if (
                            departureTimeTypeBoth == IxdaTor.Type.CAC_AND_PRECONDITION ||
                            departureTimeTypeBoth == IxdaTor.Type.CAC_CHARGE_AND_PRECONDITION
                    ) return true;
                }
            }
        } else {
            // Collects every DayOfSchedule for which hasDay accepts the timer's codeOfDays.
            ArrayList<DayOfSchedule> expandedDays = new ArrayList<DayOfSchedule>();
            for (DayOfSchedule dayOfSchedule : DayOfSchedule.values()) {
                if (dayOfSchedule.hasDay(ixdaTor.codeOfDays)) expandedDays.add(dayOfSchedule);
            }

            // Sized to the list, then filled with each day's ISO number, Monday 1 to Sunday 7, the
            // same numbering Joda's getDayOfWeek returns.
            List<Integer> daysForDataTime = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(expandedDays, 10));
            Iterator<DayOfSchedule> insideT = expandedDays.iterator();
            while (insideT.hasNext()) {
                DayOfSchedule dayOfSchedule = insideT.next();
                int intDay;
                switch (dayOfSchedule) {
                    case MONDAY:
                        intDay = 1;
                        break;
                    case TUESDAY:
                        intDay = 2;
                        break;
                    case WEDNESDAY:
                        intDay = 3;
                        break;
                    case THURSDAY:
                        intDay = 4;
                        break;
                    case FRIDAY:
                        intDay = 5;
                        break;
                    case SATURDAY:
                        intDay = 6;
                        break;
                    case SUNDAY:
                        intDay = 7;
                        break;
                    default:
                        // Thrown for any DayOfSchedule constant not listed in this switch.
                        throw new NoWhenBranchMatchedException();
                }
                daysForDataTime.add(intDay);
            }

            // A repeating timer is considered only when today's weekday is one of its days;
            // otherwise the method returns false.
            if (daysForDataTime.contains(now.getDayOfWeek())) {
                // Builds today's date with the timer's hour and minute, again keeping the current
                // seconds and milliseconds.
                DateTime scheduledTime = (new DateTime()).withDayOfMonth(now.getDayOfMonth()).withMonthOfYear(now.getMonthOfYear()).withYear(now.getYear()).withHourOfDay(ixdaTor.time.hour).withMinuteOfHour(ixdaTor.time.minute);
                if (Minutes.minutesBetween(now, scheduledTime).getMinutes() < 0) scheduledTime.plusDays(1);

                // The same three windows as the single-day branch, applied to today's departure.
                int minutesBetweenTimes = Minutes.minutesBetween(now, scheduledTime).getMinutes();
                boolean isWithinRange = 1 <= minutesBetweenTimes && minutesBetweenTimes <= minutes;
                if (isWithinRange) {
                    IxdaTor.Type departureTimeTypeCac = ixdaTor.type;
                    if (
                            departureTimeTypeCac == IxdaTor.Type.CAC_ONLY ||
                            departureTimeTypeCac == IxdaTor.Type.CAC_AND_CHARGE
                    ) return true;
                }

                duration = 30;
                // Written as < duration + 1, which is the same 1 to 30 window as in the single-day
                // branch.
                isWithinRange = 1 <= minutesBetweenTimes && minutesBetweenTimes < duration + 1;
                if (isWithinRange) {
                    IxdaTor.Type departureTimeTypePreCond = ixdaTor.type;
                    if (
                            departureTimeTypePreCond == IxdaTor.Type.PRECONDITION_ONLY ||
                            departureTimeTypePreCond == IxdaTor.Type.BOTH_CHARGE_AND_PRECONDITION
                    ) return true;
                }

                // Combined types again use duration + minutes here; with minutes = 15 that is 1 to
                // 45.
                isWithinRange = 1 <= minutesBetweenTimes && minutesBetweenTimes <= duration + minutes;
                if (isWithinRange) {
                    IxdaTor.Type departureTimeTypeBoth = ixdaTor.type;
                    if (
                            departureTimeTypeBoth == IxdaTor.Type.CAC_AND_PRECONDITION ||
                            departureTimeTypeBoth == IxdaTor.Type.CAC_CHARGE_AND_PRECONDITION
                            ) return true;
                }
            }
        }
        // Reached when the departure falls in no window for the timer's type, when a single-day
        // timer is invalid, or when today is not one of a repeating timer's days.
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SchedulesAdapterData)) return false;

        SchedulesAdapterData otherData = (SchedulesAdapterData) other;

        // schedules is compared through areEqual, while vehicleType below is compared with !=,
        // that is, by reference.
        if (!Intrinsics.areEqual(this.setIxdaTorAction, otherData.setIxdaTorAction)) return false;
        if (!Intrinsics.areEqual(this.schedules, otherData.schedules)) return false;
        if (this.is24HourTimeFormat != otherData.is24HourTimeFormat) return false;
        if (this.vehicleType != otherData.vehicleType) return false;
        if (this.isBelrevan != otherData.isBelrevan) return false;
        if (this.isDeepCleaning != otherData.isDeepCleaning) return false;
        return this.cacCycleDuration == otherData.cacCycleDuration;
    }

    @Override
    public final int hashCode() {
        int result = this.setIxdaTorAction.hashCode();
        result = 31 * result + this.schedules.hashCode();
        result = 31 * result + (this.is24HourTimeFormat ? 1 : 0);
        result = 31 * result + this.vehicleType.hashCode();
        result = 31 * result + (this.isBelrevan ? 1 : 0);
        result = 31 * result + (this.isDeepCleaning ? 1 : 0);
        // Integer.hashCode returns the int itself, so the duration is added unchanged.
        result = 31 * result + Integer.hashCode(this.cacCycleDuration);
        return result;
    }

    @Override
    public final String toString() {
        return "SchedulesAdapterData(" +
                "setIxdaTorAction=" + this.setIxdaTorAction + ", " +
                "schedules=" + this.schedules + ", " +
                "is24HourTimeFormat=" + this.is24HourTimeFormat + ", " +
                "vehicleType=" + this.vehicleType + ", " +
                "isBelrevan=" + this.isBelrevan + ", " +
                "isDeepCleaning=" + this.isDeepCleaning + ", " +
                "cacCycleDuration=" + this.cacCycleDuration +
        ')';
    }
}
