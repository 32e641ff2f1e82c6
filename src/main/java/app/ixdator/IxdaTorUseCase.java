/*
 * Validates departure timer actions and answers each with a Single of an IxdaTorResult.
 * buildObservable sends create, enable and disable actions to validateTimer with the flag set,
 * update actions with it clear, and delete actions straight to Skipped. validateTimer answers
 * Expired for a single-day timer whose time has passed and Accepted for an off timer when the flag
 * is set; any other timer goes through a chain that starts from the vehicle type stream. The
 * static helpers compute a timer's date-time and weekly occurrences and decide whether a gap in
 * minutes is close enough for a timer type, CAC types using a supplied cycle duration.
 */
package app.ixdator;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.RepeatSchedule;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.DayOfSchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import app.cac.CacStatusCount;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;
import app.vehicle2.VehicleTypeProvider;
import fg.n_2;
import jalvano.ServiceChainFunction;
import departure.IxdaTorAction;
import schedule.HourMinute;
import usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

import rg.Intrinsics;
import rg.t;

@cg.b_2
public final class IxdaTorUseCase extends ObservableUseCase {
    public final IxdaTorViewModel departureTimersRepository;
    public final CacStatusCount getCacCycleDurationUseCase;
    public final TariffScheduleViewModel tariffsRepository;
    public final VehicleRepository vehicleRepository;
    public final VehicleTypeProvider vehicleTypeUseCase;

    /**
     * Every result except OverlapFailure is exposed as a shared INSTANCE; OverlapFailure carries
     * the timer already set and the new one, and compares by both.
     */
    public abstract static class IxdaTorResult {

        public static final class Skipped extends IxdaTorResult {
            public static final Skipped INSTANCE = new Skipped();
        }

        public static final class Pending extends IxdaTorResult {
            public static final Pending INSTANCE = new Pending();
        }

        public static final class OverlapFailure extends IxdaTorResult {
            public final IxdaTor currentTimer;
            public final IxdaTor newTimer;

            public OverlapFailure(IxdaTor ixdaTor, IxdaTor ixdaTor2) {
                Intrinsics.e(ixdaTor, "currentTimer");
                this.currentTimer = ixdaTor;
                this.newTimer = ixdaTor2;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OverlapFailure)) {
                    return false;
                }
                OverlapFailure overlapFailure = (OverlapFailure) obj;
                if (!Intrinsics.a(this.currentTimer, overlapFailure.currentTimer)) {
                    return false;
                }
                if (!Intrinsics.a(this.newTimer, overlapFailure.newTimer)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Combines the two timers as 31 times the current timer's hash plus the new
                // timer's hash, over the same fields equals compares.
                return (this.currentTimer.hashCode() * 31) + this.newTimer.hashCode();
            }

            @Override
            public final String toString() {
                // The printed label is FailedHasTimeOverlap, not the class name, so searches in
                // logs must use that text.
                StringBuilder builder = androidx.activity.e_2.b("FailedHasTimeOverlap(currentTimer=");
                builder.append(this.currentTimer);
                builder.append(", newTimer=");
                builder.append(this.newTimer);
                builder.append(')');
                return builder.toString();
            }
        }

        public static final class Expired extends IxdaTorResult {
            public static final Expired INSTANCE = new Expired();
        }

        public static final class Accepted extends IxdaTorResult {
            public static final Accepted INSTANCE = new Accepted();
        }

        public static final class Unchanged extends IxdaTorResult {
            public static final Unchanged INSTANCE = new Unchanged();
        }
    }

    public IxdaTorUseCase(IxdaTorViewModel ixdaTorViewModel, VehicleRepository vehicleRepository2, TariffScheduleViewModel tariffScheduleViewModel, VehicleTypeProvider vehicleTypeProvider, CacStatusCount cacStatusCount) {
        Intrinsics.e(ixdaTorViewModel, "departureTimersRepository");
        Intrinsics.e(vehicleRepository2, "vehicleRepository");
        Intrinsics.e(tariffScheduleViewModel, "tariffsRepository");
        Intrinsics.e(vehicleTypeProvider, "vehicleTypeUseCase");
        Intrinsics.e(cacStatusCount, "getCacCycleDurationUseCase");
        this.departureTimersRepository = ixdaTorViewModel;
        this.vehicleRepository = vehicleRepository2;
        this.tariffsRepository = tariffScheduleViewModel;
        this.vehicleTypeUseCase = vehicleTypeProvider;
        this.getCacCycleDurationUseCase = cacStatusCount;
    }

    @Override
    public final Single buildObservable(Object obj) {
        // A params object that is not an IxdaTorAction fails this cast with ClassCastException.
        IxdaTorAction ixdaTorRequest = (IxdaTorAction) obj;
        Intrinsics.e(ixdaTorRequest, "params");
        // Create, disable and enable pass true, which lets validateTimer accept an off timer
        // without looking anything up.
        if ((ixdaTorRequest instanceof IxdaTorAction.CreateTimer) || (ixdaTorRequest instanceof IxdaTorAction.DisableTimer) || (ixdaTorRequest instanceof IxdaTorAction.EnableTimer)) {
            return validateTimer(ixdaTorRequest.ixdaTor, true);
        }
        if (ixdaTorRequest instanceof IxdaTorAction.UpdateTimer) {
            // Update passes false, so even an off timer runs the full check chain.
            return validateTimer(ixdaTorRequest.ixdaTor, false);
        }
        if (ixdaTorRequest instanceof IxdaTorAction.DeleteTimer) {
            // A delete needs no validation and is answered with Skipped at once.
            return io.reactivex.o.g(IxdaTorResult.Skipped.INSTANCE);
        }
        throw new e1.c_2();
    }

    public final Single<IxdaTorResult> validateTimer(IxdaTor ixdaTor, boolean z) {
        t tVar = new t<>();
        // The holder starts with a placeholder timer with id -1, type OFF and time 00:00; it is
        // handed to the last step of the chain below.
        tVar.a = new IxdaTor(-1, IxdaTor.Type.OFF, new HourMinute(0, 0), null, 0);
        IxdaTorResult result;
        // Only single-day timers can expire here; repeating timers skip the check. A single-day
        // timer set for 07:30 on a day already past gives a date-time before now and so Expired;
        // if its singleDay is invalid, getTimerDateTime places it on today, so a 07:30 timer
        // checked at 09:00 is also Expired.
        if (ixdaTor.singleDay != null ? getTimerDateTime(ixdaTor).isBeforeNow() : false) {
            result = IxdaTorResult.Expired.INSTANCE;
        } else {
            // The chain runs unless the timer is off and the flag is set: an off timer being
            // created is Accepted, while the same timer being updated still runs the chain.
            if (!ixdaTor.isOff() || !z) {
                // The chain starts from the vehicle type use case, then runs FeedbackResultMapper
                // with this and the timer, then ServiceChainFunction with this, the timer and the
                // holder, in that order.
                Single vehicleType = this.vehicleTypeUseCase.getMaybe().r();
                io.reactivex.internal.operators.single.j_2 feature =
                    new io.reactivex.internal.operators.single.j_2<>(vehicleType, new app.feedback.FeedbackResultMapper(5, this, ixdaTor));
                return new io.reactivex.internal.operators.single.j_2<>(feature, new ServiceChainFunction(this, ixdaTor, tVar, 4));
            }
            result = IxdaTorResult.Accepted.INSTANCE;
        }
        return io.reactivex.o.g(result);
    }

    public static boolean isWithinThreshold(int i, IxdaTor ixdaTor) {
        // The gap runs from now to the timer's date-time, so it is negative once that time has
        // passed today; a timer at 08:00 checked at 08:10 gives -10, which is under the 30-minute
        // limits.
        int minutesBetween = Minutes.minutesBetween(DateTime.now(), getTimerDateTime(ixdaTor)).getMinutes();
        // A repeating timer counts only on its scheduled weekdays: today's Joda day number, 1 for
        // Monday to 7 for Sunday, must be among the bit positions of codeOfDays, or the answer is
        // false before any gap is checked.
        if (ixdaTor.singleDay == null) {
            int i2 = ixdaTor.codeOfDays;
            if (!RepeatSchedule.Companion.bitPositions(i2).contains(DateTime.now().getDayOfWeek())) {
                return false;
            }
        }
        return isWithinTypeThreshold(ixdaTor.type, minutesBetween, i);
    }

    public static boolean isWithinThresholdBetween(DateTime dateTime, IxdaTor ixdaTor, IxdaTor ixdaTor2, DateTime dateTime2, int i) {
        // Minutes from dateTime2 to dateTime. A negative result means dateTime is earlier, and
        // then the second timer's type decides. For example, 08:00 against 08:40 gives -40, so
        // ixdaTor2's type is used with a gap of 40.
        int minutes = Minutes.minutesBetween(dateTime2, dateTime).getMinutes();
        return isWithinTypeThreshold(minutes < 0 ? ixdaTor2.type : ixdaTor.type, Math.abs(minutes), i);
    }

    // The allowed gap depends on the timer type; CAC types also use the given cycle duration.
    public static boolean isWithinTypeThreshold(IxdaTor.Type type, int i, int i2) {
        // A null type throws NullPointerException at this switch.
        switch (type) {
            case OFF:
            case CHARGE_ONLY:
                // Non-CAC types use a fixed limit: a gap of 29 passes and 30 fails.
                return i < 30;
            case PRECONDITION_ONLY:
            case BOTH_CHARGE_AND_PRECONDITION:
                return i < 30;
            case CAC_AND_CHARGE:
                // The limit is the cycle duration but never under 30: a 45-minute cycle lets a gap
                // of 44 pass, while a 20-minute cycle still allows up to 29.
                return i < (i2 < 30 ? 30 : i2);
            case CAC_ONLY:
                return i < (i2 < 30 ? 30 : i2);
            case CAC_AND_PRECONDITION:
            case CAC_CHARGE_AND_PRECONDITION:
                // Here the cycle duration and 30 minutes add up, so a 45-minute cycle allows gaps
                // below 75.
                return i < i2 + 30;
            default:
                throw new e1.c_2();
        }
    }

    // Departure times in the week of the given date, one per scheduled day.
    public static ArrayList buildWeekdayTimes(IxdaTor ixdaTor, DateTime dateTime) {
        ArrayList arrayList = new ArrayList<>();
        // Days are collected in the declaration order of DayOfSchedule, and only those whose flag
        // is set in codeOfDays.
        for (DayOfSchedule dayOfSchedule : DayOfSchedule.values()) {
            if (dayOfSchedule.hasDay(ixdaTor.codeOfDays)) {
                arrayList.add(dayOfSchedule);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(n_2.y(arrayList, 10));
        for (DayOfSchedule dayOfSchedule : (ArrayList<DayOfSchedule>) arrayList) {
            int i;
            // Maps each day to its ISO number, 1 for Monday through 7 for Sunday, as withDayOfWeek
            // expects.
            switch (dayOfSchedule) {
                case MONDAY:
                    i = 1;
                    break;
                case TUESDAY:
                    i = 2;
                    break;
                case WEDNESDAY:
                    i = 3;
                    break;
                case THURSDAY:
                    i = 4;
                    break;
                case FRIDAY:
                    i = 5;
                    break;
                case SATURDAY:
                    i = 6;
                    break;
                case SUNDAY:
                    i = 7;
                    break;
                default:
                    throw new e1.c_2();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        ArrayList arrayList3 = new ArrayList<>(n_2.y(arrayList2, 10));
        for (Number number : (ArrayList<Number>) arrayList2) {
            // withDayOfWeek stays within the week of dateTime, so results can fall before it, and
            // seconds and millis are kept from dateTime; a Wednesday 10:15:42 input with a Monday
            // 07:30 timer gives the Monday of that week at 07:30:42.
            arrayList3.add(dateTime.withDayOfWeek(number.intValue()).withHourOfDay(ixdaTor.time.hour).withMinuteOfHour(ixdaTor.time.minute));
        }
        return arrayList3;
    }

    public static DateTime getTimerDateTime(IxdaTor ixdaTor) {
        SingleDaySchedule singleDaySchedule = ixdaTor.singleDay;
        DateTime dateTime;
        // A valid single day fixes the whole date; otherwise the timer's time is placed on today.
        if (singleDaySchedule != null && singleDaySchedule.isValid()) {
            SingleDaySchedule singleDay = ixdaTor.singleDay;
            HourMinute time = ixdaTor.time;
            Integer year = singleDay.getYear();
            // A missing year, month or day becomes 0, and Joda rejects a month or day of 0 with
            // IllegalFieldValueException.
            DateTime withYear = DateTime.now().withYear(year != null ? year.intValue() : 0).withSecondOfMinute(0)
                    .withMillisOfSecond(0);
            Integer month = singleDay.getMonth();
            DateTime withMonth = withYear.withMonthOfYear(month != null ? month.intValue() : 0);
            Integer day = singleDay.getDay();
            dateTime = withMonth.withDayOfMonth(day != null ? day.intValue() : 0).withHourOfDay(time.hour).withMinuteOfHour(time.minute);
        } else {
            // Seconds and millis are zeroed in both branches, so two calls within the same minute
            // give equal date-times for the same timer.
            dateTime = DateTime.now().withHourOfDay(ixdaTor.time.hour).withMinuteOfHour(ixdaTor.time.minute).withSecondOfMinute(0)
                    .withMillisOfSecond(0);
        }
        return dateTime;
    }
}
