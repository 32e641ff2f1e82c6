/*
 * Turns joda DateTime values, hour and minute pairs, and small integers into localised text
 * through Android's ICU classes. The language comes from the LocaleProvider at each call. The time
 * zone comes from the DateTime passed in: applyTimeZone copies its zone ID onto an ICU formatter,
 * and formatSkeleton builds a calendar in that zone. formatCombinedTime joins a relative date,
 * with its first letter raised, to a time from formatSkeleton inside a string resource.
 */
package app.ui;

import app.resources.ResourceProvider;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import android.icu.util.TimeZone;
import android.icu.util.ULocale;

public final class DateTimeFormatter2 {

    public final ResourceProvider resourceProvider;
    public final LocaleProvider localeProvider;

    /**
     * Construct the date time formatter.
     *
     * @param resourceProvider Provider for getting string resources. Fully initialised.
     * @param localeProvider Provider for getting date string format specifics.
     *                       Fully initialised.
     */
    public DateTimeFormatter2(
            ResourceProvider resourceProvider,
            LocaleProvider localeProvider) {
        rg.i.e(resourceProvider, "resourceProvider");
        rg.i.e(localeProvider, "localeProvider");
        this.resourceProvider = resourceProvider;
        this.localeProvider = localeProvider;
    }

    /**
     * Helper to apply time zone to date format.
     */
    public static void applyTimeZone(android.icu.text.DateFormat formatter, DateTime dateTime) {
        // ICU is handed the joda zone's ID, so output follows the DateTime's own zone rather than
        // the device default.
        TimeZone formatTimeZone = TimeZone.getTimeZone(dateTime.getZone().getID());
        formatter.setTimeZone(formatTimeZone);
    }

    /** applyTimeZone for a date format built by style. */
    public static void configure(locale.format.PatternDateFormat formatter, DateTime dateTime) {
        applyTimeZone(formatter.format, dateTime);
    }

    public final String formatSkeleton(String format, DateTime dateTime) {
        // ICU turns the skeleton into the locale's own pattern: HH asks for a 24-hour clock and hh
        // for a 12-hour one, while the locale decides field order and separators.
        String result = android.icu.text.DateFormat
                .getInstanceForSkeleton(android.icu.util.Calendar.getInstance(TimeZone.getTimeZone(dateTime.getZone().getID())),
                        format, localeProvider.getLocale())
                .format(dateTime.toDate());
        rg.i.d(result, "getInstanceForSkeleton(\n\u2026format(dateTime.toDate())");
        return result;
    }

    public final String formatAmount(int amount) {
        Locale locale = localeProvider.getLocale();
        // Pads to at least two digits: 5 becomes "05", while 123 keeps all three digits.
        return android.icu.number.NumberFormatter.withLocale(locale).integerWidth(android.icu.number.IntegerWidth.zeroFillTo(2))
                .format(amount).toString();
    }

    public final String formatCombinedTime(int resourceId, DateTime dateTime, boolean is24HourTimeFormat) {
        rg.i.e(dateTime, "dateTime");
        String timeFormat = is24HourTimeFormat ? "HHmm" : "hhmm";
        String dateString = formatDateOnly(dateTime);
        // An empty date string skips capitalisation, since charAt(0) would throw on it.
        if (dateString.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char firstChar = dateString.charAt(0);
            String firstString;
            // A lower-case first character is passed with the locale to b1.a_2.s and its result
            // replaces it. Any other first character is kept as is, so a relative word such as
            // "today" can start the sentence.
            if (Character.isLowerCase(firstChar)) {
                Locale locale = localeProvider.getLocale();
                rg.i.d(locale, "localeProvider.locale");
                firstString = b1.a_2.s(firstChar, locale);
            } else {
                firstString = String.valueOf(firstChar);
            }

            StringBuilder capitalised = builder.append((Object) firstString);
            String rest = dateString.substring(1);
            rg.i.d(rest, "this as java.lang.String).substring(startIndex)");
            dateString = capitalised.append(rest).toString();
        }

        String timeString = formatSkeleton(timeFormat, dateTime);
        // The resource's format gets the date as its first argument and the time as its second.
        return resourceProvider.getFormattedString(resourceId, dateString, timeString);
    }

    public final String formatHourMinute(int hours, int minutes, boolean is24HourTimeFormat) {
        // The date is today in the default zone, with seconds taken from now; joda rejects hours
        // outside 0 to 23 and minutes outside 0 to 59.
        DateTime dateTime = (new DateTime()).withHourOfDay(hours).withMinuteOfHour(minutes);
        String skeleton = is24HourTimeFormat ? "HHmm" : "hhmm";
        rg.i.d(dateTime, "dateTime");
        return formatSkeleton(skeleton, dateTime);
    }

    public final String formatDateOnly(DateTime dateTime) {
        rg.i.e(dateTime, "dateTime");
        Locale locale = localeProvider.getLocale();
        // The RELATIVE_FULL style gives words such as "Today" or "Yesterday" for nearby dates and
        // the full date for others.
        android.icu.text.DateFormat formatter = android.icu.text.DateFormat.getDateInstance(android.icu.text.DateFormat.RELATIVE_FULL, ULocale.forLocale(locale));
        applyTimeZone(formatter, dateTime);
        String result = formatter.format(dateTime.toDate());
        rg.i.d(result, "getDateFormat(DateFormat\u2026format(dateTime.toDate())");
        return result;
    }

    public final String formatDateShort(DateTime dateTime) {
        rg.i.e(dateTime, "dateTime");
        Locale locale = localeProvider.getLocale();
        // Same as formatDateOnly except for the style passed to getDateInstance.
        android.icu.text.DateFormat formatter = android.icu.text.DateFormat.getDateInstance(android.icu.text.DateFormat.RELATIVE_MEDIUM, ULocale.forLocale(locale));
        applyTimeZone(formatter, dateTime);
        String result = formatter.format(dateTime.toDate());
        rg.i.d(result, "getDateFormat(DateFormat\u2026format(dateTime.toDate())");
        return result;
    }

}
