// Stand-in: b1.a_2, a shrunk bucket of library helpers: n is Koin's global instance and m its lock
// (the global context), s(c, locale) is Kotlin's Char.titlecase(locale).
package b1;

import java.util.Locale;

import kotlin.text.CharsKt;
import org.koin.core.Koin;

public final class a_2 {
    public static final Object m = new Object();
    public static volatile Koin n;

    private a_2() {
    }

    public static String s(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }
}
