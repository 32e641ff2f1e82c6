// Stand-in: kotlin.text.StringsKt.equals(a, b, ignoreCase) under the renamed name text.TextComparison.
package text;

import kotlin.text.StringsKt;

public final class TextComparison {
    private TextComparison() {
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
