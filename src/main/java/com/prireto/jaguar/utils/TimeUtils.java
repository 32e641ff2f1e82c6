/*
 * Turns minute counts and timestamps into display text, and compares timestamps, using Joda-Time
 * for date arithmetic and ICU MeasureFormat for localized unit text. getTimeAgo relies on
 * parseToInterval for the span from a timestamp to now and on getFormatter for the unit width,
 * then fits the result into a string resource. All methods are static and keep no state; text
 * comes from the ResourceProvider or Context the caller passes in.
 */
package com.prireto.jaguar.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.Hours;
import org.joda.time.Interval;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;

import app.resources.ResourceProvider;

import android.icu.text.MeasureFormat;
import android.icu.text.NumberFormat;

import android.icu.util.MeasureUnit;
import android.icu.util.ULocale;
import android.icu.util.Measure;

public final class TimeUtils {

    public static final int ZERO = 0;

    /**
     * Two minutes in seconds, 120; getTimeAgo shows any age shorter than this as just now instead
     * of a formatted count.
     */
    public static final long JUST_NOW_THRESHOLD_SECONDS = TimeUnit.MINUTES.toSeconds(2);

    /**
     * Vehicle data last updated this long ago or earlier counts as stale.
     */
    public static final long OUTDATED_THRESHOLD_SECONDS = TimeUnit.HOURS.toSeconds(24);

    /**
     * Chooses the unit width in getFormatter: SHORT maps to MeasureFormat's SHORT width, FULL to
     * WIDE.
     */
    public enum TimeFormat {
        SHORT, FULL
    }

    /**
     * Returns null for a null or negative count; zero leaves both parts empty, so the result is
     * the template filled with two empty strings and trimmed.
     */
    public static String formatTimeRemaining(
            final ResourceProvider resourceProvider,
            final Integer timeRemainingMinutes
    ) {
        if (timeRemainingMinutes == null || timeRemainingMinutes < ZERO) {
            return null;
        }

        final String hoursPart;
        final String minutesPart;

        // Splits the total into whole hours and leftover minutes, e.g. 135 gives hours 2, minutes
        // 120 and remainingMinutes 15; 60 gives 1 and 0, so only the hours part is filled.
        final int hours = timeRemainingMinutes / 60;
        final int minutes = (timeRemainingMinutes / 60) * 60;
        final int remainingMinutes = timeRemainingMinutes - minutes;

        hoursPart = hours > ZERO
                ? Integer.toString((hours)) + " " + resourceProvider.getString(R.string.journey_detail_hours_abbreviation)
                : "";

        minutesPart = remainingMinutes > ZERO
                ? Integer.toString((remainingMinutes)) + " " + resourceProvider.getString(R.string.journey_detail_minutes_abbreviation)
                : "";

        return resourceProvider.getFormattedString(R.string.range_overview_template_time_remaining, hoursPart, minutesPart).trim();
    }

    /**
     * Formats the largest unit whose whole count is at least one, truncated: 90 minutes fails the
     * under-one-hour check and shows 1 hour, 10 days shows 1 week; a future timeStamp yields a
     * zero-length interval and so just now.
     */
    public static String getTimeAgo(final Context context, String timeStamp, TimeFormat format) {
        final Interval interval = parseToInterval(timeStamp);
        String measureString;
        MeasureFormat formatter = getFormatter(format);

        if (interval.toDuration().isShorterThan(Duration.standardSeconds(JUST_NOW_THRESHOLD_SECONDS))) {
            return context.getString(R.string.time_ago_just_now);
        } else if (Hours.hoursIn(interval).isLessThan(Hours.ONE)) {
            int minutes = Minutes.minutesIn(interval).getMinutes();
            measureString = formatter.format(new Measure(minutes, MeasureUnit.MINUTE));
        } else if (Days.daysIn(interval).isLessThan(Days.ONE)) {
            int hours = Hours.hoursIn(interval).getHours();
            measureString = formatter.format(new Measure(hours, MeasureUnit.HOUR));
        } else if (Weeks.weeksIn(interval).isLessThan(Weeks.ONE)) {
            int days = Days.daysIn(interval).getDays();
            measureString = formatter.format(new Measure(days, MeasureUnit.DAY));
        } else if (Months.monthsIn(interval).isLessThan(Months.ONE)) {
            int week = Weeks.weeksIn(interval).getWeeks();
            measureString = formatter.format(new Measure(week, MeasureUnit.WEEK));
        } else if (Years.yearsIn(interval).isLessThan(Years.ONE)) {
            int month = Months.monthsIn(interval).getMonths();
            measureString = formatter.format(new Measure(month, MeasureUnit.MONTH));
        } else {
            int year = Years.yearsIn(interval).getYears();
            measureString = formatter.format(new Measure(year, MeasureUnit.YEAR));
        }

        return String.format(context.getResources().getString(R.string.time_ago), measureString);
    }

    /**
     * Checks run in this order, so an empty old timestamp wins even against an empty new one and
     * gives true; equal strings give false without parsing.
     */
    public static boolean isTimestampBefore(String oldTimestamp, String newTimestamp) {
        if (TextUtils.isEmpty(oldTimestamp)) {
            return true;
        }
        if (TextUtils.isEmpty(newTimestamp)) {
            return false;
        }
        if (Objects.equals(oldTimestamp, newTimestamp)) {
            return false;
        }

        boolean isTimestampBefore = false;

        try {
            // Millis are zeroed on both sides, so two times in the same second are not before each
            // other; a parse failure on either string leaves the result false.
            DateTime oldDateTime = DateTime.parse(oldTimestamp).withMillisOfSecond(0);
            DateTime newDateTime = DateTime.parse(newTimestamp).withMillisOfSecond(0);
            isTimestampBefore = oldDateTime.isBefore(newDateTime);
        } catch (Exception excn) {
            jl.a_2.a.f(excn, "Exception encountered comparing timestamps oldTime=%s newTime=%s", oldTimestamp, newTimestamp);
        }

        return isTimestampBefore;
    }

    /**
     * A start after now gives an empty interval at now, so callers see a zero duration rather than
     * a negative span; the end is now in the start's zone with millis dropped.
     */
    public static Interval parseToInterval(final String intervalString) {
        DateTime startTime;

        // A numeric string is taken as epoch millis, anything else as an ISO8601 string.
        try {
            long millis = Long.parseLong(intervalString);
            startTime = new DateTime(millis);
        } catch (NumberFormatException e) {
            startTime = new DateTime(intervalString).withMillisOfSecond(0);
        }

        startTime = startTime.withMillisOfSecond(0);
        final DateTime endTime = new DateTime(DateTime.now(), startTime.getZone()).withMillisOfSecond(0);
        return endTime.isBefore(startTime)
                ? new Interval(endTime, endTime)
                : new Interval(startTime, endTime);
    }

    /**
     * Builds both formatters for the default locale on every call and returns the one for
     * formatterType; a null type finds no EnumMap entry and returns null.
     */
    public static MeasureFormat getFormatter(TimeFormat formatterType) {
        Locale locale = Locale.getDefault();

        Map<TimeFormat, MeasureFormat> supportedFormatters = new EnumMap<>(TimeFormat.class);
        ULocale shortLocale = ULocale.forLocale(locale);
        supportedFormatters.put(TimeFormat.SHORT, MeasureFormat.getInstance(shortLocale, MeasureFormat.FormatWidth.SHORT, NumberFormat.getInstance(shortLocale, NumberFormat.NUMBERSTYLE)));
        ULocale fullLocale = ULocale.forLocale(locale);
        supportedFormatters.put(TimeFormat.FULL, MeasureFormat.getInstance(fullLocale, MeasureFormat.FormatWidth.WIDE, NumberFormat.getInstance(fullLocale, NumberFormat.NUMBERSTYLE)));

        return supportedFormatters.get(formatterType);
    }

    /**
     * Today's date in the default zone at the given hour and minute, keeping the current second
     * and millisecond; Joda-Time throws for out-of-range values such as hour 24.
     */
    public static DateTime todayAt(int hours, int minutes) {
        return new DateTime().withHourOfDay(hours).withMinuteOfHour(minutes);
    }
}
