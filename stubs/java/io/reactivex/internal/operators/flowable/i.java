// Stand-in: RxJava 2's FlowableFlatMap with the identity mapper (merge) under its shrunk name flowable.i; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class i<T> extends io.reactivex.d_2<T> {
    public i(org.reactivestreams.Publisher<? extends org.reactivestreams.Publisher<? extends T>> sources, int maxConcurrency) {
        super(Flowable.<T>merge(sources, maxConcurrency));
    }
}
