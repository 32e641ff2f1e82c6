// Stand-in: RxJava 2's FlowableDoOnEach (doOnNext) under its shrunk name flowable.c_2; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class c_2<T> extends io.reactivex.d_2<T> {
    public c_2(org.reactivestreams.Publisher<T> source, Consumer<? super T> onNext) {
        super(Flowable.fromPublisher(source).doOnNext(onNext));
    }
}
