// Stand-in: RxJava 2's FlowableJust (just) under its shrunk name flowable.n_2; hands on to the real operator.
package io.reactivex.internal.operators.flowable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class n_2<T> extends io.reactivex.d_2<T> {
    public n_2(T value) {
        super(Flowable.just(value));
    }
}
