// Stand-in: Kotlin's string concatenation (kotlin.jvm.internal.Intrinsics.stringPlus) under the
// name app.text.StringFormatter; both methods hand on to it.
package app.text;

import kotlin.jvm.internal.Intrinsics;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
