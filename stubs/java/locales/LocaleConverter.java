// Stand-in: ICU's ULocale.forLocale under the shrunk name locales.LocaleConverter, for dateformat.LocalizedDateFormat, which takes the java.util.Locale itself.
package locales;

import java.util.Locale;

public final class LocaleConverter {
    private LocaleConverter() {
    }

    public static Locale convert(Locale locale) {
        return locale;
    }
}
