// Stand-in: d4.a_2, the shrunk name of RxBinding3's AlwaysTrue predicate (a), the default
// "handled" test of editor actions.
package d4;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static final Function1<Object, Boolean> a = value -> Boolean.TRUE;

    private a_2() {
    }
}
