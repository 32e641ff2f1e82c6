// Stand-in: RxJava 2's FlowableOnErrorNext (onErrorResumeNext) under its shrunk name flowable.s_2; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class s_2<T> extends io.reactivex.d_2<T> {
    public s_2(org.reactivestreams.Publisher<T> source, Function<? super Throwable, ? extends org.reactivestreams.Publisher<? extends T>> resumeFunction) {
        super(Flowable.fromPublisher(source).onErrorResumeNext(resumeFunction));
    }
}
