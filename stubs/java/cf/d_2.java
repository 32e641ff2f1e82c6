// Stand-in: cf.d_2, a shrunk bucket of Kotlin standard library and coroutine helpers (listOf,
// Result failure helpers, CoroutineScope); each hands on to the real function.
package cf;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class d_2 {
    private d_2() {
    }

    // CoroutineScope(context)
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    // Result failure value (createFailure)
    public static Object c(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // listOf(element)
    public static <T> List<T> n(T element) {
        return CollectionsKt.listOf(element);
    }

    // listOf(vararg elements)
    @SafeVarargs
    public static <T> List<T> o(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // throwIndexOverflow
    public static void v() {
        CollectionsKt.throwIndexOverflow();
    }

    // throwOnFailure
    public static void w(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
