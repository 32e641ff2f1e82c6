// Stand-in: kotlin.jvm.internal.TypeIntrinsics under its shrunk name rg.x_2 (d is throwCce).
package rg;

import kotlin.jvm.internal.TypeIntrinsics;

public final class x_2 {
    private x_2() {
    }

    public static void d(Object value, String className) {
        TypeIntrinsics.throwCce(value, className);
    }
}
