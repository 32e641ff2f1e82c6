// Stand-in: ICU's DateFormat (getInstance by styles, getInstanceForSkeleton, its calendar) under the shrunk name dateformat.DateFormatFactory; wraps android.icu.text.DateFormat.
package dateformat;

import android.icu.text.DateFormat;
import android.icu.util.Calendar;
import android.icu.util.ULocale;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import locale.calendar.CalendarTimeZone;

public final class DateFormatFactory {
    /** ICU's style names, indexed by style. */
    public static final List<String> patterns = Collections.unmodifiableList(Arrays.asList("FULL", "LONG", "MEDIUM", "SHORT"));

    public final DateFormat format;
    /** The format's calendar: setting its zone sets the zone the format writes in. */
    public final ZonedCalendar calendar;

    private DateFormatFactory(DateFormat format) {
        this.format = format;
        this.calendar = new ZonedCalendar(format);
    }

    /** dateStyle and timeStyle as ICU's DateFormat takes them (128 and up relative, -1 none). */
    public static DateFormatFactory getInstance(int dateStyle, int timeStyle, ULocale locale) {
        DateFormat format;
        if (timeStyle < 0) {
            format = DateFormat.getDateInstance(dateStyle, locale);
        } else if (dateStyle < 0) {
            format = DateFormat.getTimeInstance(timeStyle, locale);
        } else {
            format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
        }
        return new DateFormatFactory(format);
    }

    public static DateFormatFactory getInstanceForSkeleton(Calendar calendar, String skeleton, Locale locale) {
        return new DateFormatFactory(DateFormat.getInstanceForSkeleton(calendar, skeleton, locale));
    }

    public String format(Date date) {
        return format.format(date);
    }

    public static final class ZonedCalendar {
        private final DateFormat format;

        ZonedCalendar(DateFormat format) {
            this.format = format;
        }

        public void setTimeZone(CalendarTimeZone zone) {
            format.setTimeZone(zone.zone);
        }
    }
}
