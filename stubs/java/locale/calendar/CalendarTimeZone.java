// Stand-in: ICU's TimeZone (getTimeZone by id) under the shrunk name locale.calendar.CalendarTimeZone; wraps android.icu.util.TimeZone.
package locale.calendar;

import android.icu.util.TimeZone;

public final class CalendarTimeZone {
    public final TimeZone zone;

    private CalendarTimeZone(TimeZone zone) {
        this.zone = zone;
    }

    public static CalendarTimeZone getTimeZone(String id) {
        return new CalendarTimeZone(TimeZone.getTimeZone(id));
    }
}
