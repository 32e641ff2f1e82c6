// Stand-in: RxJava 2's FlowableSingleSingle behind Single.retryWhen under its shrunk name flowable.y; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class y<T> extends HandOnSingle<T> {
    public y(SingleSource<T> source, Function<? super Flowable<Throwable>, ? extends org.reactivestreams.Publisher<?>> handler) {
        super(Single.wrap(source).retryWhen(handler));
    }
}
