// Stand-in: RxJava 2's merge of a Publisher of SingleSources (Single.merge: FlowableFlatMapSingle with the identity mapper) under its shrunk name flowable.i; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class i<T> extends io.reactivex.d_2<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public i(org.reactivestreams.Publisher<? extends SingleSource<? extends T>> sources, int maxConcurrency) {
        super(Flowable.fromPublisher((org.reactivestreams.Publisher) sources).flatMapSingle(s -> (SingleSource) s, false, maxConcurrency));
    }
}
