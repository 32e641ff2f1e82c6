// Stand-in: ICU's ULocale.forLocale under the shrunk name locale.calendar.LocaleConverter; hands on to android.icu.util.ULocale.
package locale.calendar;

import android.icu.util.ULocale;

import java.util.Locale;

public final class LocaleConverter {
    private LocaleConverter() {
    }

    public static ULocale convert(Locale locale) {
        return ULocale.forLocale(locale);
    }
}
