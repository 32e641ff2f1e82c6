package kg;

import rg.i;

public abstract class c_2 extends a_2 {

    public transient ig.d_2<Object> c;

    public final ig.f_2 b;

    public c_2(ig.d_2<Object> continuation) {

        // A null continuation gives a null context, and e() then reaches its check holding null.
        this(continuation, continuation != null ? continuation.e() : null);
    }

    public c_2(ig.d_2<Object> continuation, ig.f_2 coroutineContext) {

        super(continuation);

        b = coroutineContext;
    }

    @Override
    public ig.f_2 e() {

        ig.f_2 coroutineContext = b;

        i.c(coroutineContext);

        return coroutineContext;
    }

    @Override
    public void x() {

        ig.d_2<Object> continuation = this.c;

        // Hand the held continuation back to the context element, then replace it with the marker.
        if (continuation != null && continuation != this) {

            ig.f_2 context = e();

            int r = ig.e_2.r;

            ig.f_2.b_2 element = context.get(ig.e_2.a_2.a);

            i.c(element);

            ((ig.e_2) element).G(continuation);
        }

        // This runs on every path, so afterwards the field no longer holds the continuation read
        // above.
        this.c = b_2.a;
    }
}
