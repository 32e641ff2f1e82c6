// Stand-in: RxJava 2's FlowableElementAtSingle at index 0 (firstOrError) under its shrunk name flowable.e_2; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import io.reactivex.HandOnSingle;

public final class e_2<T> extends HandOnSingle<T> {
    public e_2(org.reactivestreams.Publisher<T> source) {
        super(Flowable.fromPublisher(source).firstOrError());
    }
}
