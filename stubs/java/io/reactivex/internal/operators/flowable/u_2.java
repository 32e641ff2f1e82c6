// Stand-in: RxJava 2's FlowableRepeatWhen (repeatWhen) under its shrunk name flowable.u_2; hands on to the real operator.
// The handler is given the completions as a shrunk-name Flowable (d_2), as the app's handlers cast it.
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class u_2<T> extends io.reactivex.d_2<T> {
    public u_2(org.reactivestreams.Publisher<T> source,
               Function<? super Flowable<Object>, ? extends org.reactivestreams.Publisher<?>> handler) {
        super(Flowable.fromPublisher(source).repeatWhen(
                completions -> handler.apply(io.reactivex.d_2.of(completions))));
    }
}
