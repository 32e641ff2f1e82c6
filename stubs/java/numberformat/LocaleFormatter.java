// Stand-in: ICU's LocalizedNumberFormatter (settings chain keyed as ICU keys them: 1 locale, 8 integer width) under the shrunk name numberformat.LocaleFormatter; hands on to android.icu.number.NumberFormatter.
package numberformat;

import android.icu.number.FormattedNumber;
import android.icu.number.IntegerWidth;
import android.icu.number.LocalizedNumberFormatter;
import android.icu.number.NumberFormatter;
import android.icu.util.ULocale;

import quantity.NumberQuantity;

public class LocaleFormatter {
    public static final int KEY_LOCALE = 1;
    public static final int KEY_INTEGER = 8;

    public final LocalizedNumberFormatter formatter;

    private LocaleFormatter(LocalizedNumberFormatter formatter) {
        this.formatter = formatter;
    }

    /** key must be KEY_LOCALE with a ULocale: the start of a chain. */
    public LocaleFormatter(BaseFormatter parent, int key, Object value) {
        if (key != KEY_LOCALE) {
            throw new IllegalArgumentException("Unsupported formatter setting " + key);
        }
        this.formatter = NumberFormatter.withLocale((ULocale) value);
    }

    public LocaleFormatter withOption(int key, Object value) {
        if (key == KEY_INTEGER) {
            return new LocaleFormatter(formatter.integerWidth((IntegerWidth) value));
        }
        throw new IllegalArgumentException("Unsupported formatter setting " + key);
    }

    public FormattedNumber format(NumberQuantity quantity) {
        return formatter.format(quantity.value);
    }
}
