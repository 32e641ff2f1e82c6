// Stand-in: ICU's Calendar.getInstance(TimeZone, ULocale) under the shrunk name locale.calendar.CalendarFactory; hands on to android.icu.util.Calendar.
package locale.calendar;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

public final class CalendarFactory {
    private CalendarFactory() {
    }

    /** A null locale means the default locale. */
    public static Calendar create(CalendarTimeZone zone, ULocale locale) {
        return locale == null ? Calendar.getInstance(zone.zone) : Calendar.getInstance(zone.zone, locale);
    }
}
