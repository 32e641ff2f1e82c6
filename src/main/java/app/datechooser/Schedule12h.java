/*
 * Rebuilds a Schedule's 24-hour day → hour → minute index as day → AM/PM period → 12-hour clock
 * hour → minute, and translates between DateTimes and ScheduleKeys through it; a second
 * constructor instead makes an instance whose get() serves a ContextService. The schedule
 * constructor reads the source Schedule's days once. lookup delegates to Schedule.findOccurrence
 * and maps the result onto this index, the indexOf methods turn each key into a list position, and
 * toDateTime converts a key back to a DateTime. The kind field records which constructor ran, and
 * only toString checks it.
 */
package app.datechooser;

import android.content.Context;

import com.prireto.core.style.views.datetimepicker.Period;
import app.di2.AppModule;
import inject.ScopedProvider;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import provision.Provider;
import services.ContextService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.TreeMap;

import org.joda.time.DateTime;

public final class Schedule12h implements ScopedProvider {
    /**
     * 0 for the schedule constructor and 1 for the provider constructor.
     */
    public final int kind;
    public final Object source;
    /**
     * In schedule mode a TreeMap from day key to DayOfSchedule2; in provider mode the Provider
     * that supplies a Context.
     */
    public Object days;

    // Regroups the 24-hour schedule into AM/PM periods with 12-hour clock hours.
    public Schedule12h(Schedule schedule) {
        this.kind = 0;
        this.source = schedule;
        this.days = new TreeMap();
        // Day keys are copied unchanged, so a day key from the source Schedule names the same day
        // here.
        for (Integer dayIndex : (Set<Integer>) ((TreeMap) ((Schedule) this.source).days).keySet()) {
            DayOfScheduleByHour dayOfScheduleByHour = (DayOfScheduleByHour) ((TreeMap) ((Schedule) this.source).days).get(dayIndex);
            Intrinsics.checkNotNullExpressionValue(dayIndex, "dayKey");
            DayOfSchedule2 dayOfSchedule2 = new DayOfSchedule2(dayIndex.intValue());
            ((TreeMap) this.days).put(dayIndex, dayOfSchedule2);
            // A null day value or hour map is treated as having no hours, which leaves an empty
            // day.
            TreeMap<Integer, HourOfDay> hours = dayOfScheduleByHour == null ? null : dayOfScheduleByHour.hoursOfDay;
            Collection<Integer> keys = hours == null ? null : hours.keySet();
            if (keys == null) {
                keys = (Collection) EmptyList.INSTANCE;
            }
            for (Integer hourKey : keys) {
                TreeMap<Integer, HourOfDay> hours2 = dayOfScheduleByHour == null ? null : dayOfScheduleByHour.hoursOfDay;
                HourOfDay hourOfDay = hours2 == null ? null : hours2.get(hourKey);

                int hour;
                Period period;
                Intrinsics.checkNotNullExpressionValue(hourKey, "hourKey");
                int hourValue = hourKey.intValue();
                // Hour 0 becomes 12 AM, 1–11 stay AM, 12 stays 12 PM and 13–23 lose 12, e.g. 13
                // becomes PM 1; PeriodSchedule then orders each period as 12, 1, …, 11.
                if (hourValue < 12) {
                    period = Period.AM;
                    hour = hourKey.intValue();
                    if (hour == 0) {
                        hour = 12;
                    }
                } else {
                    period = Period.PM;
                    hour = hourKey.intValue();
                    if (hour == 12) {
                        hour = 12;
                    } else {
                        hour = hour - 12;
                    }
                }

                // Periods are created on demand, so a day only gets the periods its hours fall
                // into; both the lookup and the put key them by Period.getIndex().
                PeriodSchedule periodSchedule = dayOfSchedule2.periodsOfDay.get(period.getIndex());
                if (periodSchedule == null) {
                    periodSchedule = new PeriodSchedule(period);
                    dayOfSchedule2.periodsOfDay.put(periodSchedule.period.getIndex(), periodSchedule);
                }
                // The hour key came from the same map, so this is only null if the map holds null
                // values.
                Intrinsics.checkNotNull(hourOfDay);
                TreeMap<Integer, Integer> minuteOfDay = hourOfDay.minutesOfHour;
                // The source hour's minutes map is passed in, so minutes keep the layout where
                // each key equals its value.
                HourOfDay hourOfDay2 = new HourOfDay(hour, minuteOfDay);
                periodSchedule.hoursOfDay.put(hourOfDay2.hour, hourOfDay2);
            }
        }
    }

    /**
     * Provider mode: keeps the module and the Context provider for get(); the schedule methods
     * cannot be used on this instance.
     */
    public Schedule12h(AppModule appModule, Provider provider) {
        this.kind = 1;
        this.source = appModule;
        this.days = provider;
    }

    /**
     * Position of key.hourKey among a period's hour keys in HourComparator order, or the last
     * position when absent (-1 when empty). Example: for hours 12, 1, 2, hourKey 1 gives 1.
     */
    public static int indexOfHour(TreeMap treeMap, ScheduleKey key) {
        int foundIndex = -1;
        int i = 0;
        Iterable hoursIndexed = treeMap.keySet();
        Intrinsics.checkNotNullExpressionValue(hoursIndexed, "hours.keys");
        for (Object hour : hoursIndexed) {
            int hours = i + 1;
            if (i >= 0) {
                Integer hour2 = (Integer) hour;
                boolean matches = (hour2 == null ? false : hour2.intValue() == key.hourKey);
                if (!matches) {
                    i = hours;
                    continue;
                }
                foundIndex = i;
                break;
            }
            // Reached only when the position count overflows int.
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
        int n = foundIndex;

        Integer result;
        if (n >= 0) {
            result = n;
        } else {
            Set minutes = treeMap.keySet();
            Intrinsics.checkNotNullExpressionValue(minutes, "hours.keys");
            result = CollectionsKt.getLastIndex(CollectionsKt.toList(minutes));
        }
        return result.intValue();
    }

    /**
     * Same search as indexOfHour, matched against key.minuteKey.
     */
    public static int indexOfMinute(TreeMap treeMap, ScheduleKey key) {
        int foundIndex = -1;
        int i = 0;
        Iterable minutesIndexed = treeMap.keySet();
        Intrinsics.checkNotNullExpressionValue(minutesIndexed, "minutes.keys");
        for (Object minute : minutesIndexed) {
            int minutes = i + 1;
            if (i >= 0) {
                Integer minute2 = (Integer) minute;
                boolean matches = (minute2 == null ? false : minute2.intValue() == key.minuteKey);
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
        int n = foundIndex;
        Integer result;
        if (n >= 0) {
            result = n;
        } else {
            Set minutes = treeMap.keySet();
            Intrinsics.checkNotNullExpressionValue(minutes, "minutes.keys");
            result = CollectionsKt.getLastIndex(CollectionsKt.toList(minutes));
        }
        return result.intValue();
    }

    /**
     * Position of key.periodKey among a day's period indices in ascending order, or the last
     * position when absent.
     */
    public static int indexOfPeriod(TreeMap treeMap, ScheduleKey key) {
        int foundIndex = -1;
        int i = 0;
        Iterable periodsIndexed = treeMap.keySet();
        Intrinsics.checkNotNullExpressionValue(periodsIndexed, "periods.keys");
        for (Object period : periodsIndexed) {
            int periods = i + 1;
            if (i >= 0) {
                Integer period2 = (Integer) period;
                boolean matches = (period2 == null ? false : period2.intValue() == key.periodKey);
                if (!matches) {
                    i = periods;
                    continue;
                }
                foundIndex = i;
                break;
            }
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
        int n = foundIndex;
        Integer result;
        if (n >= 0) {
            result = n;
        } else {
            Set periods = treeMap.keySet();
            Intrinsics.checkNotNullExpressionValue(periods, "periods.keys");
            result = CollectionsKt.getLastIndex(CollectionsKt.toList(periods));
        }
        return result.intValue();
    }

    /**
     * Returns the day key at a position, or the first key when index is past the end; an empty map
     * throws NoSuchElementException.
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
     * Finds an existing time through Schedule.findOccurrence and then maps it down through day,
     * period, hour and minute; at each level where the key is missing it takes that level's first
     * entry and records its key instead.
     */
    public final ScheduleKey lookup(DateTime time, Interval2 clipInterval) {
        Object key;
        Object periodOfDay;
        Object hourOfDay;
        Intrinsics.checkNotNullParameter(time, "time");
        Schedule schedule = (Schedule) this.source;
        // The current time anchors the day numbering in findOccurrence, so the same time can
        // resolve to a different day key when called on another date.
        DateTime now = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        Occurrence occurrence = schedule.findOccurrence(time, clipInterval, now);
        ScheduleKey scheduleKey = new ScheduleKey();
        int occurrenceHour = occurrence.hour;
        Period period = Period.AM;
        Period period2 = Period.PM;
        Period hourPeriod = null;
        int n = 0;

        // Converts the 24-hour value to a 12-hour clock hour.
        if (occurrenceHour < 12) {
            n = occurrenceHour;
            hourPeriod = period;
            if (n == 0) {
                n = 12;
            }
        } else {
            hourPeriod = period2;
            n = occurrenceHour;
            if (n != 12) {
                n = n - 12;
            }
        }

        // Day keys are shared with the source Schedule, so occurrence.day can be looked up
        // directly.
        DayOfSchedule2 dayEntry = (DayOfSchedule2) ((TreeMap) this.days).get(occurrence.day);
        if (dayEntry == null) {
            key = ((TreeMap) this.days).firstKey();
            Intrinsics.checkNotNullExpressionValue(key, "days.firstKey()");
            scheduleKey.dayKey = ((Number) key).intValue();
            dayEntry = (DayOfSchedule2) ((TreeMap) this.days).firstEntry().getValue();
        } else {
            scheduleKey.dayKey = occurrence.day;
        }
        DayOfSchedule2 dayOfSchedule = dayEntry;

        Intrinsics.checkNotNull(dayOfSchedule);
        // A missing period falls back to the lowest period index, but n still comes from the
        // original period, so the hour lookup below may fall back as well.
        PeriodSchedule periodOfDay2 = dayOfSchedule.periodsOfDay.get(hourPeriod.getIndex());
        if (periodOfDay2 == null) {
            Object firstPeriod = dayOfSchedule.periodsOfDay.firstKey();
            Intrinsics.checkNotNullExpressionValue(firstPeriod, "dayOfSchedule12.periodsOfDay.firstKey()");
            scheduleKey.periodKey = ((Number) firstPeriod).intValue();
            periodOfDay = dayOfSchedule.periodsOfDay.firstEntry().getValue();
        } else {
            scheduleKey.periodKey = hourPeriod.getIndex();
            periodOfDay = periodOfDay2;
        }
        PeriodSchedule periodOfDay3 = ((PeriodSchedule) periodOfDay);

        Intrinsics.checkNotNull(periodOfDay3);
        // A missing hour falls back to the first in HourComparator order. Example: n = 3 in a
        // period with hours 12 and 1 gives n = 12.
        HourOfDay hourOfDay2 = (HourOfDay) periodOfDay3.hoursOfDay.get(n);
        if (hourOfDay2 == null) {
            hourOfDay = periodOfDay3.hoursOfDay.firstEntry().getValue();
            Object firstHour = periodOfDay3.hoursOfDay.firstKey();
            Intrinsics.checkNotNullExpressionValue(firstHour, "periodOfDay.hoursOfDay.firstKey()");
            n = ((Number) firstHour).intValue();
        } else {
            hourOfDay = hourOfDay2;
        }

        scheduleKey.hourKey = n;
        Intrinsics.checkNotNull(hourOfDay);
        // Minutes are keyed by their own value, so a hit keeps occurrence.minute and a miss takes
        // the hour's first minute.
        Integer day = ((HourOfDay) hourOfDay).minutesOfHour.get(occurrence.minute);
        if (day == null) {
            Object firstDay = ((HourOfDay) hourOfDay).minutesOfHour.firstKey();
            Intrinsics.checkNotNullExpressionValue(firstDay, "hourOfDay.minutesOfHour.firstKey()");
            day = ((Number) firstDay).intValue();
        } else {
            day = occurrence.minute;
        }

        scheduleKey.minuteKey = day.intValue();
        return scheduleKey;
    }

    public final int indexOfDay(ScheduleKey key) {
        int foundIndex = -1;
        int i = 0;
        Iterable daysIndexed = ((TreeMap) this.days).keySet();
        Intrinsics.checkNotNullExpressionValue(daysIndexed, "days.keys");
        for (Object day : daysIndexed) {
            int days = i + 1;
            if (i >= 0) {
                Integer day2 = (Integer) day;
                boolean matches = (day2 == null ? false : day2.intValue() == key.dayKey);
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
        int n = foundIndex;

        Integer result;
        if (n >= 0) {
            result = n;
        } else {
            Set daysSet = ((TreeMap) this.days).keySet();
            Intrinsics.checkNotNullExpressionValue(daysSet, "days.keys");
            result = CollectionsKt.getLastIndex(CollectionsKt.toList(daysSet));
        }
        return result.intValue();
    }

    /**
     * Inverse of lookup: every key must exist, or checkNotNull throws NullPointerException.
     */
    public final DateTime toDateTime(ScheduleKey key, DateTime localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        DayOfSchedule2 dayOfSchedule2 = (DayOfSchedule2) ((TreeMap) this.days).get(key.dayKey);
        Intrinsics.checkNotNull(dayOfSchedule2);

        PeriodSchedule periodsOfDay = dayOfSchedule2.periodsOfDay.get(key.periodKey);
        Intrinsics.checkNotNull(periodsOfDay);
        HourOfDay hoursOfDay = periodsOfDay.hoursOfDay.get(key.hourKey);
        Period period = periodsOfDay.period;
        Period period2 = Period.AM;

        // Converts the 12-hour clock hour back to a 24-hour value.
        int a = 0;
        Intrinsics.checkNotNull(hoursOfDay);
        // PM 12 is first reset to 0 so that adding 12 yields 12; e.g. PM 3 gives 15, PM 12 gives
        // 12 and AM 12 gives 0.
        if (period == period2) {
            a = hoursOfDay.hour;
            if (a == 12) {
                a = 0;
            }
        } else {
            int hours = hoursOfDay.hour;
            if (hours == 12) {
                hours = 0;
            }
            a = hours + 12;
        }

        Object minute2 = hoursOfDay.minutesOfHour.get(key.minuteKey);
        Intrinsics.checkNotNull(minute2);
        int minute = ((Number) minute2).intValue();

        // Seconds are zeroed and minute and hour set before dayNumber days are added, so the
        // result falls on localDate's date shifted by that day's number.
        DateTime withDayOfMonth = localDate.withSecondOfMinute(0).withMinuteOfHour(minute).withHourOfDay(a).plusDays(dayOfSchedule2.dayNumber);
        Intrinsics.checkNotNullExpressionValue(withDayOfMonth, "localDate\n            .w\u2026usDays(dayOfSchedule.day)");
        return withDayOfMonth;
    }

    /**
     * Provider mode only: each call reads a Context from the Provider and returns a new
     * ContextService; getClass() makes a null module throw NullPointerException.
     */
    @Override
    public final Object get() {
        AppModule appModule = (AppModule) this.source;
        Context context = (Context) ((Provider) this.days).get();
        appModule.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return new ContextService(context);
    }

    /**
     * Only schedule-mode instances print their days map and source Schedule; provider-mode
     * instances fall back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                StringBuilder append = androidx.activity.e_2.b("Schedule12h{days=").append((TreeMap) this.days).append(", schedule=");
                return append.append((Schedule) this.source).append('}').toString();
            }
            default:
                return super.toString();
        }
    }
}
