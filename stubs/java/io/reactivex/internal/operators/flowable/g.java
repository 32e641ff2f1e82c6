// Stand-in: RxJava 2's FlowableFilter (filter) under its shrunk name flowable.g; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class g<T> extends io.reactivex.d_2<T> {
    public g(org.reactivestreams.Publisher<T> source, Predicate<? super T> predicate) {
        super(Flowable.fromPublisher(source).filter(predicate));
    }
}
