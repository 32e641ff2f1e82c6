// Stand-in: kotlin.text.StringsKt.equals(a, b, ignoreCase) under the renamed name text.split.StringComparisons.
package text.split;

import kotlin.text.StringsKt;

public final class StringComparisons {
    private StringComparisons() {
    }

    public static boolean areEqual(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
