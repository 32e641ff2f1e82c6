// Stand-in: Kotlin string templates (Intrinsics.stringPlus) under the renamed name strings.StringFormatter.
package strings;

import kotlin.jvm.internal.Intrinsics;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String a, Object b) {
        return Intrinsics.stringPlus(a, b);
    }

    public static String b(String a, Object b) {
        return Intrinsics.stringPlus(a, b);
    }
}
