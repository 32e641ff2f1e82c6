// Stand-in: RxJava 2's FlowableRetryWhen (retryWhen) under its shrunk name flowable.v_2; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class v_2<T> extends io.reactivex.d_2<T> {
    public v_2(org.reactivestreams.Publisher<T> source,
               Function<? super Flowable<Throwable>, ? extends org.reactivestreams.Publisher<?>> handler) {
        super(Flowable.fromPublisher(source).retryWhen(handler));
    }
}
