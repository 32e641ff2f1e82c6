// Stand-in: helpers merged under the shrunk name e7.d_2: f kotlinx launch (mask 1 context, 2 start),
// g kotlin lazy(mode counted from 1: SYNCHRONIZED, PUBLICATION, NONE), a three values to a Triple.
package e7;

import io.reactivex.functions.Function3;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Triple;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d_2 {
    public static final Function3<Object, Object, Object, Triple<Object, Object, Object>> a = Triple::new;

    private d_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job f(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static <T> eg.e_2<T> g(int mode, Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
        return new eg.e_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
