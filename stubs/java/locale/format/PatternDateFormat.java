// Stand-in: ICU's DateFormat.getDateInstance / getDateTimeInstance by styles under the shrunk name locale.format.PatternDateFormat; wraps android.icu.text.DateFormat.
package locale.format;

import android.icu.text.DateFormat;
import android.icu.util.ULocale;

import java.util.Date;

public final class PatternDateFormat {
    public final DateFormat format;

    private PatternDateFormat(DateFormat format) {
        this.format = format;
    }

    /** Styles as ICU's DateFormat takes them: 0 full to 3 short, -1 none. */
    public static PatternDateFormat getInstance(int dateStyle, int timeStyle, ULocale locale) {
        DateFormat format;
        if (timeStyle < 0) {
            format = DateFormat.getDateInstance(dateStyle, locale);
        } else if (dateStyle < 0) {
            format = DateFormat.getTimeInstance(timeStyle, locale);
        } else {
            format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
        }
        return new PatternDateFormat(format);
    }

    public String format(Date date) {
        return format.format(date);
    }
}
