// Stand-in: kotlin.jvm.internal.Intrinsics' lateinit check under the renamed name util.LateInit.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class LateInit {
    private LateInit() {
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
