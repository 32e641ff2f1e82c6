/*
 * Builds and queries a day → hour → minute index of the time steps in an Interval2, or, through
 * its second constructor, serves a Context-based ContextSingleProvider; both modes share the
 * Object-typed fields source and days. In schedule mode the constructor fills a TreeMap from day
 * key to DayOfScheduleByHour. findOccurrence turns a DateTime into an Occurrence naming an
 * existing day, hour and minute, the indexOf methods turn those keys into list positions, and
 * toDateTime rebuilds a DateTime from an Occurrence. Calling schedule methods on a provider-mode
 * instance, or get() on a schedule-mode one, fails with ClassCastException.
 */
package app.datechooser;

import android.content.Context;

import app.di2.AppModule;
import inject.ScopedProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.provider3.ContextSingleProvider;
import provision.Provider;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;

public final class Schedule implements ScopedProvider {
    /**
     * Either the Interval2 this schedule was built from or an AppModule, depending on the
     * constructor.
     */
    public final Object source;
    /**
     * Either a TreeMap from day key to DayOfScheduleByHour in ascending key order, or the Provider
     * that get() reads a Context from.
     */
    public Object days;

    // Groups every minute step of the interval by schedule day and hour.
    public Schedule(Interval2 interval2) {
        this.source = interval2;
        this.days = new TreeMap();

        // startDay and startHour track the day and hour of the step last seen, so a change in
        // either opens a new day or hour bucket.
        DateTime startTime = interval2.startTime;
        int startDay = startTime.getDayOfMonth();
        int startHour = startTime.getHourOfDay();
        int d = interval2.dayShift;

        // The first day is keyed by dayShift and its first hour is seeded before the loop; the
        // loop's first step then matches startHour and adds the start minute to that hour.
        DayOfScheduleByHour dayOfScheduleByHour = new DayOfScheduleByHour(d);
        HourOfDay hourOfDay = new HourOfDay(startHour);
        dayOfScheduleByHour.addHour(hourOfDay);
        ((TreeMap) this.days).put(d, dayOfScheduleByHour);

        // Adding one minute makes endTime itself inclusive. Example: start 10:50, end 11:10, step
        // 10 gives minutes {50} under hour 10 and {0, 10} under hour 11; the next step, 11:20, is
        // not before 11:11.
        DateTime t = interval2.endTime.plusMinutes(1);

        for (; startTime.isBefore(t); startTime = startTime.plusMinutes(((Interval2) this.source).minuteInterval)) {
            int day = startTime.getDayOfMonth();
            int hour = startTime.getHourOfDay();
            int min = startTime.getMinuteOfHour();
            // Any change of day of month bumps the day key by exactly one, so keys run
            // consecutively from dayShift even across a month end.
            if (day != startDay) {
                d += 1;
                dayOfScheduleByHour = new DayOfScheduleByHour(d);
                hourOfDay = new HourOfDay(hour);
                // Each minute is stored as both key and value, so a get on a minute returns that
                // minute, or null when the step is absent.
                hourOfDay.minutesOfHour.put(min, min);
                dayOfScheduleByHour.addHour(hourOfDay);
                startDay = day;
                startHour = hour;
                ((TreeMap) this.days).put(d, dayOfScheduleByHour);
            } else {
                if (hour == startHour) {
                    hourOfDay.minutesOfHour.put(min, min);
                } else {
                    hourOfDay = new HourOfDay(hour);
                    hourOfDay.minutesOfHour.put(min, min);
                    dayOfScheduleByHour.addHour(hourOfDay);
                    startHour = hour;
                }
            }
        }
    }

    /**
     * Provider mode: keeps the module and the Context provider for get(); the schedule methods
     * cannot be used on this instance.
     */
    public Schedule(AppModule module, Provider provider) {
        this.source = module;
        this.days = provider;
    }

    /**
     * Returns the position of occurrence.hour among the map's keys in key order, or the last
     * position when it is absent, which is -1 for an empty map.
     */
    public static int indexOfHour(TreeMap treeMap, Occurrence occurrence) {
        int foundIndex = -1;
        int i = 0;
        Iterable hoursIndexed = treeMap.keySet();
        Intrinsics.checkNotNullExpressionValue(hoursIndexed, "hours.keys");
        for (Object hour : hoursIndexed) {
            int hours = i + 1;
            // i only goes negative if the position count overflows int, and then
            // throwIndexOverflow throws instead of returning a bad index.
            if (i >= 0) {
                Integer hour2 = (Integer) hour;
                boolean matches = (hour2 == null ? false : hour2.intValue() == occurrence.hour);
                if (!matches) {
                    i = hours;
                    continue;
                }
                foundIndex = i;
                break;
            }
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
        Integer n = foundIndex;
        Integer result;
        if (n.intValue() >= 0) {
            result = n;
        } else {
            Set minutes = treeMap.keySet();
            Intrinsics.checkNotNullExpressionValue(minutes, "hours.keys");
            result = CollectionsKt.getLastIndex(CollectionsKt.toList(minutes));
        }
        return result.intValue();
    }

    /**
     * Same search as indexOfHour, matched against occurrence.minute.
     */
    public static int indexOfMinute(TreeMap treeMap, Occurrence occurrence) {
        int foundIndex = -1;
        int i = 0;
        Iterable minutesIndexed = treeMap.keySet();
        Intrinsics.checkNotNullExpressionValue(minutesIndexed, "minutes.keys");
        for (Object minute : minutesIndexed) {
            int minutes = i + 1;
            if (i >= 0) {
                Integer minute2 = (Integer) minute;
                boolean matches = (minute2 == null ? false : minute2.intValue() == occurrence.minute);
                if (!matches) {
                    i = minutes;
                    continue;
                }
                foundIndex = i;
                break;
            }
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
        Integer n = foundIndex;
        Integer result;
        if (n.intValue() >= 0) {
            result = n;
        } else {
            Set minutes = treeMap.keySet();
            Intrinsics.checkNotNullExpressionValue(minutes, "minutes.keys");
            result = CollectionsKt.getLastIndex(CollectionsKt.toList(minutes));
        }
        return result.intValue();
    }

    /**
     * Returns the day key at a position in ascending key order, or the first key when index is
     * past the end; an empty schedule throws NoSuchElementException.
     */
    public final int dayKeyAt(int index) {
        Object key;
        if (((TreeMap) this.days).size() <= index) {
            key = ((TreeMap) this.days).firstKey();
            Intrinsics.checkNotNullExpressionValue(key, "days.firstKey()");
        } else {
            key = new ArrayList<>(((TreeMap) this.days).keySet()).get(index);
        }
        return ((Number) key).intValue();
    }

    /**
     * Snaps time to a step and resolves it to an existing day, hour and minute, each level falling
     * back to its first entry when its key is missing.
     */
    public final Occurrence findOccurrence(DateTime time, Interval2 interval, DateTime now) {
        DateTime startTime;
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(now, "now");
        Occurrence occurrence = new Occurrence();
        // Before the interval starts, the interval's first step is used; otherwise time and the
        // step length are passed to d_2.u.
        if (interval.startTime.isAfter(time)) {
            startTime = interval.startTime;
        } else {
            startTime = com.google.gson.internal.d_2.u(time, interval.minuteInterval);
        }
        // If the chosen time is still earlier than time, the Occurrence is returned with day, hour
        // and minute left unset.
        if (startTime.isBefore(time)) {
            return occurrence;
        }
        DateTime firstKey2 = now.withTimeAtStartOfDay();
        DateTime start = startTime.withTimeAtStartOfDay();
        Interval interval2 = new Interval(firstKey2, start);
        // The day key looked up is the count of calendar days from now's date to the chosen date,
        // e.g. 0 for later today and 1 for tomorrow, so it only matches keys numbered from today.
        int position = Days.daysBetween(firstKey2.toLocalDate(), start.toLocalDate()).getDays();
        DayOfScheduleByHour day = (DayOfScheduleByHour) ((TreeMap) this.days).get(position);
        Object firstValue = day;
        if (firstValue == null) {
            firstValue = ((TreeMap) this.days).firstEntry().getValue();
        }
        Intrinsics.checkNotNull(firstValue);
        DayOfScheduleByHour dayOfScheduleByHour = (DayOfScheduleByHour) firstValue;
        int j = dayOfScheduleByHour.dayNumber;
        occurrence.day = j;
        // A fallback day can lack the requested hour, in which case its first hour is used, and
        // then that hour's first minute if the minute is missing too.
        HourOfDay hourOfDay = (HourOfDay) dayOfScheduleByHour.hoursOfDay.get(startTime.getHourOfDay());
        if (hourOfDay == null) {
            firstValue = dayOfScheduleByHour.hoursOfDay.firstEntry().getValue();
        } else {
            firstValue = hourOfDay;
        }
        HourOfDay hourOfDay2 = (HourOfDay) firstValue;

        Intrinsics.checkNotNull(hourOfDay2);
        HourOfDay hourOfDay3 = hourOfDay2;
        int k = hourOfDay3.hour;
        occurrence.hour = k;
        int m = startTime.getMinuteOfHour();
        TreeMap<Integer, Integer> minutesOfHour = hourOfDay3.minutesOfHour;
        Object firstMinute = (Integer) minutesOfHour.get(m);
        if (firstMinute == null) {
            firstMinute = minutesOfHour.firstKey();
        }
        Integer minute = (Integer) firstMinute;
        Intrinsics.checkNotNull(minute);
        occurrence.minute = minute.intValue();
        return occurrence;
    }

    /**
     * Position of occurrence.day among the day keys, or the last position when absent, as in
     * indexOfHour.
     */
    public final int indexOfDay(Occurrence occurrence) {
        int foundIndex = -1;
        int i = 0;
        Iterable daysIndexed = ((TreeMap) this.days).keySet();
        Intrinsics.checkNotNullExpressionValue(daysIndexed, "days.keys");
        for (Object day : daysIndexed) {
            int days = i + 1;
            if (i >= 0) {
                Integer day2 = (Integer) day;
                boolean matches = (day2 == null ? false : day2.intValue() == occurrence.day);
                if (!matches) {
                    i = days;
                    continue;
                }
                foundIndex = i;
                break;
            }
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
        Integer n = foundIndex;
        Integer result;
        if (n.intValue() >= 0) {
            result = n;
        } else {
            Set daysSet = ((TreeMap) this.days).keySet();
            Intrinsics.checkNotNullExpressionValue(daysSet, "days.keys");
            result = CollectionsKt.getLastIndex(CollectionsKt.toList(daysSet));
        }
        return result.intValue();
    }

    /**
     * Inverse of findOccurrence: every key must exist, or checkNotNull throws
     * NullPointerException. Example: localDate at 08:30:45 with hour 14, minute 20 and dayNumber 1
     * gives 14:20:00 on the next day.
     */
    public final DateTime toDateTime(Occurrence occurrence, DateTime localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        DayOfScheduleByHour dayOfScheduleByHour = (DayOfScheduleByHour) ((TreeMap) this.days).get(occurrence.day);
        Intrinsics.checkNotNull(dayOfScheduleByHour);
        Object hourOfDay = dayOfScheduleByHour.hoursOfDay.get(occurrence.hour);
        Intrinsics.checkNotNull(hourOfDay);
        HourOfDay hourOfDay2 = (HourOfDay) hourOfDay;
        Object minute = hourOfDay2.minutesOfHour.get(occurrence.minute);
        Intrinsics.checkNotNull(minute);
        int intValue = ((Number) minute).intValue();
        DateTime c = localDate.withSecondOfMinute(0).withMinuteOfHour(intValue).withHourOfDay(hourOfDay2.hour).plusDays(dayOfScheduleByHour.dayNumber);
        Intrinsics.checkNotNullExpressionValue(c, "localDate\n            .w\u2026usDays(dayOfSchedule.day)");
        return c;
    }

    /**
     * Provider mode only: each call reads a Context from the Provider and wraps it in a new
     * ContextSingleProvider; getClass() dereferences the module, so a null one throws
     * NullPointerException.
     */
    @Override
    public final Object get() {
        AppModule appModule = (AppModule) this.source;
        Context context = (Context) ((Provider) this.days).get();
        appModule.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return new ContextSingleProvider(context);
    }
}
