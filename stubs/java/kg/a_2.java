// Stand-in: kotlin.coroutines.jvm.internal.BaseContinuationImpl under its shrunk name kg.a_2,
// built on the real one: w is invokeSuspend, e getContext, x releaseIntercepted, a_5 completion.
package kg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class a_2 extends BaseContinuationImpl {
    public final Continuation<Object> a_5;

    public a_2(Continuation<Object> completion) {
        super(completion);
        this.a_5 = completion;
    }

    public abstract Object w(Object result);

    public abstract CoroutineContext e();

    public void x() {
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return w(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return e();
    }

    @Override
    protected final void releaseIntercepted() {
        x();
    }
}
