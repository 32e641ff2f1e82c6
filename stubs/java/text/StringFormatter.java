// Stand-in: Kotlin string templates (Intrinsics.stringPlus) under the renamed name text.StringFormatter;
// join puts the space of "$a $b" between its parts.
package text;

import kotlin.jvm.internal.Intrinsics;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String a, Object b) {
        return Intrinsics.stringPlus(a, b);
    }

    public static String format(String a, Object b) {
        return Intrinsics.stringPlus(a, b);
    }

    public static String combine(String a, Object b) {
        return Intrinsics.stringPlus(a, b);
    }

    public static String join(String a, Object b) {
        return a + " " + b;
    }
}
