// Stand-in: kotlinx.coroutines.internal.ContextScope under the shrunk name lj.c_2: a coroutine
// scope over the given context.
package lj;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements gj.z_2 {
    private final CoroutineContext coroutineContext;

    public c_2(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
