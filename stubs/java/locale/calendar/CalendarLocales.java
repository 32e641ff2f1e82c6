// Stand-in: ICU's ULocale.forLocale under the shrunk name locale.calendar.CalendarLocales; hands on to android.icu.util.ULocale.
package locale.calendar;

import android.icu.util.ULocale;

import java.util.Locale;

public final class CalendarLocales {
    private CalendarLocales() {
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }
}
