// Stand-in: kotlin-reflect's JvmAbi (b: the class id of the repeatable-container marker) under the shrunk name oh.c0_2;
// the real kotlin-reflect keeps its own copy.
package oh;

import ei.b_2;
import ei.c_2;

public final class c0_2 {
    public static final b_2 b = b_2.l(new c_2("kotlin.jvm.internal.RepeatableContainer"));

    private c0_2() {
    }
}
