// Stand-in: RxJava 2's FlowableFromIterable (fromIterable) under its shrunk name flowable.k_2; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class k_2<T> extends io.reactivex.d_2<T> {
    public k_2(Iterable<? extends T> source) {
        super(Flowable.fromIterable(source));
    }
}
