// Stand-in: RxJava 2's FlowableDoOnEach built by doOnError under its shrunk name flowable.c_2 (its one caller hands it an error logger); hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class c_2<T> extends io.reactivex.d_2<T> {
    public c_2(org.reactivestreams.Publisher<T> source, Consumer<? super Throwable> onError) {
        super(Flowable.fromPublisher(source).doOnError(onError));
    }
}
