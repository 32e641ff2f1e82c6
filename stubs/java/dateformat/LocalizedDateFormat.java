// Stand-in: ICU's DateFormat (getInstance by date and time style) under the shrunk name
// dateformat.LocalizedDateFormat, as the journeys filter uses it; wraps android.icu.text.DateFormat.
package dateformat;

import android.icu.text.DateFormat;
import android.icu.util.ULocale;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class LocalizedDateFormat {
    /** ICU's style names, indexed by style. */
    public static final List<String> FORMAT_KEYS = Collections.unmodifiableList(Arrays.asList("FULL", "LONG", "MEDIUM", "SHORT"));

    public final DateFormat format;

    private LocalizedDateFormat(DateFormat format) {
        this.format = format;
    }

    /** dateStyle and timeStyle as ICU's DateFormat takes them (-1 for none). */
    public static LocalizedDateFormat getInstance(int dateStyle, int timeStyle, java.util.Locale locale) {
        DateFormat format;
        if (timeStyle < 0) {
            format = DateFormat.getDateInstance(dateStyle, locale);
        } else if (dateStyle < 0) {
            format = DateFormat.getTimeInstance(timeStyle, locale);
        } else {
            format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
        }
        return new LocalizedDateFormat(format);
    }

    public String format(Date date) {
        return format.format(date);
    }
}
