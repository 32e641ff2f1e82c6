// Stand-in: Kotlin's null-safe equality (kotlin.jvm.internal.Intrinsics.areEqual) under the name
// helpers.Equality; it hands on to the real one.
package helpers;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
