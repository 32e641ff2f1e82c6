// Stand-in: kotlin.text.StringsKt.equals(a, b, ignoreCase) under the renamed name text.StringMatching.
package text;

import kotlin.text.StringsKt;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean areEqual(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
