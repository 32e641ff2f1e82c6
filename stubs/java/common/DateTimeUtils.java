// Stand-in: shrunk date helper (common.DateTimeUtils) that gives an ICU date format the time zone
// of a Joda DateTime before it formats that DateTime.
package common;

import android.icu.util.TimeZone;

import dateformat.LocalizedDateFormat;

import org.joda.time.DateTime;

public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    public static void applyZone(LocalizedDateFormat format, DateTime dateTime) {
        format.format.setTimeZone(TimeZone.getTimeZone(dateTime.getZone().getID()));
    }
}
