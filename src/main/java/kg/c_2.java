/*
 * Continuation base holding a coroutine context and a transient slot for an intercepted
 * continuation. e returns the context. x releases a held continuation through the context's
 * ContinuationInterceptor, then sets the slot to the marker b_2.a.
 */
package kg;

import rg.i;

public abstract class c_2 extends a_2 {

    public transient kotlin.coroutines.Continuation<Object> c;

    public final kotlin.coroutines.CoroutineContext b;

    public c_2(kotlin.coroutines.Continuation<Object> continuation) {

        // With a null continuation the stored context is also null, so e has none to return.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public c_2(kotlin.coroutines.Continuation<Object> continuation, kotlin.coroutines.CoroutineContext coroutineContext) {

        super(continuation);

        b = coroutineContext;
    }

    @Override
    public kotlin.coroutines.CoroutineContext e() {

        kotlin.coroutines.CoroutineContext coroutineContext = b;

        i.c(coroutineContext);

        return coroutineContext;
    }

    @Override
    public void x() {

        kotlin.coroutines.Continuation<Object> continuation = this.c;

        // Hand the held continuation back to the context element, then replace it with the marker.
        if (continuation != null && continuation != this) {

            kotlin.coroutines.CoroutineContext context = e();

            kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;

            // The context is expected to carry an interceptor here, and the cast assumes that
            // element is a ContinuationInterceptor.
            kotlin.coroutines.CoroutineContext.Element element = context.get(key);

            i.c(element);

            ((kotlin.coroutines.ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }

        this.c = b_2.a;
    }
}
