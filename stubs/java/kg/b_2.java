// Stand-in: kotlin.coroutines.jvm.internal.CompletedContinuation under its shrunk name kg.b_2 (a
// is INSTANCE): the marker a continuation holds once its intercepted one is released.
package kg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public final class b_2 {
    @SuppressWarnings("unchecked")
    public static final Continuation<Object> a = (Continuation<Object>) (Continuation<?>) CompletedContinuation.INSTANCE;

    private b_2() {
    }
}
