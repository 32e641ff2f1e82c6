/*
 * Function that finds when a schedule next starts. It wraps that time, with the schedule id, in a
 * NextActiveSchedule, or returns null when no time can be derived. A one-off timing counts only
 * while it is still ahead. An interval uses its first run while that is ahead, and otherwise the
 * previous run plus the duration. A weekly timing sorts its days with DayOfWeekComparator and
 * picks today or a later day at the weekly time. Any other timing kind throws
 * UnmatchedBranchException.
 */
package app.alarm.ui;

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming;

import collections.CollectionUtils;
import exceptions.UnmatchedBranchException;
import functions.OneArgFunction;
import runtime.Checks;
import runtime.LambdaBase;

import java.time.DayOfWeek;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public final class NextTimeCalculator extends LambdaBase implements OneArgFunction {
    public final AlarmStateUseCase dayOfWeekResolver;

    public NextTimeCalculator(final AlarmStateUseCase dayOfWeekResolver) {
        super(1);
        this.dayOfWeekResolver = dayOfWeekResolver;
    }

    @Override
    public final Object invoke(final Object obj) {
        PelteVoSchedule schedule = (PelteVoSchedule) obj;
        Checks.checkNotNull(schedule, "schedule");
        ScheduleTiming timing = schedule.getTiming();
        DateTime a;
        if (timing instanceof ScheduleTiming.OneOff) {
            ScheduleTiming.OneOff oneOff = (ScheduleTiming.OneOff) timing;
            DateTime dateTime = oneOff.getExecution();
            // Compares local date-times, so the offset of the execution time is dropped; an
            // execution equal to now counts as past and yields null.
            if (dateTime != null && LocalDateTime.now().isBefore(new LocalDateTime(dateTime))) {
                a = oneOff.getExecution();
            } else {
                a = null;
            }
        } else if (timing instanceof ScheduleTiming.Interval) {
            ScheduleTiming.Interval interval = (ScheduleTiming.Interval) timing;
            DateTime start = interval.getFirstExecution();
            if (start != null && LocalDateTime.now().isBefore(new LocalDateTime(start))) {
                a = interval.getFirstExecution();
            } else {
                DateTime last = interval.getPreviousExecution();
                if (last != null) {
                    // The previous run plus the duration in seconds is returned even when that sum
                    // is earlier than now.
                    a = last.plusSeconds(interval.getDurationSeconds());
                } else {
                    a = null;
                }
            }
        } else {
            if (!(timing instanceof ScheduleTiming.Weekly)) {
                throw new UnmatchedBranchException();
            }
            ScheduleTiming.Weekly weekly = (ScheduleTiming.Weekly) timing;
            // An empty day list gives no next time, so the schedule maps to null.
            if (!weekly.getDaysOfWeek().isEmpty()) {
                // Sorting puts the day with the smallest daysUntil value at index 0.
                List days = CollectionUtils.sortedWith(weekly.getDaysOfWeek(), new DayOfWeekComparator<>(this.dayOfWeekResolver));
                DateTime dateTime = DateTime.now();
                // Leaving this block by break found keeps dateTime at now and skips the day shift
                // below.
                found: {
                    // the first scheduled day is today and its time is still ahead
                    if (dateTime.getDayOfWeek() == ((DayOfWeek) days.get(0)).getValue()) {
                        LocalTime time = weekly.getTime();
                        if (time != null && LocalTime.now().isBefore(new LocalTime(time))) {
                            break found;
                        }
                    }
                    int daysToAdd;
                    // If execution gets here and the first sorted day is today, then today's time
                    // is null or has already passed.
                    if (dateTime.getDayOfWeek() == ((DayOfWeek) days.get(0)).getValue()) {
                        LocalTime time = weekly.getTime();
                        if (!(time != null && LocalTime.now().isBefore(new LocalTime(time)))) {
                            // Once today's time has passed, the result moves to the second sorted
                            // day, or with only one day to seven days ahead. Example: the only day
                            // is Wednesday at 08:00 and it is now Wednesday 10:00, so seven days
                            // are added and the result is next Wednesday at 08:00.
                            if (days.size() > 1) {
                                daysToAdd = AlarmStateUseCase.daysUntil((DayOfWeek) days.get(1));
                            } else {
                                daysToAdd = DayOfWeek.values().length;
                            }
                        } else {
                            daysToAdd = AlarmStateUseCase.daysUntil((DayOfWeek) days.get(0));
                        }
                    } else {
                        // When the first sorted day is not today, the result moves ahead by that
                        // day's daysUntil count.
                        daysToAdd = AlarmStateUseCase.daysUntil((DayOfWeek) days.get(0));
                    }
                    dateTime = dateTime.plusDays(daysToAdd);
                }
                // Keeps the date worked out above and sets the time of day to the weekly time; in
                // the break case this is today at a time still ahead.
                a = dateTime.withTime(weekly.getTime());
            } else {
                a = null;
            }
        }
        if (a == null) {
            return null;
        }
        return new AlarmStateUseCase.NextActiveSchedule(schedule.getId(), a);
    }
}
