// Stand-in: RxJava 2's CompletableToFlowable (toFlowable) under its shrunk name completable.l_2; hands on to the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class l_2<T> extends io.reactivex.d_2<T> {
    public l_2(CompletableSource source) {
        super(Completable.wrap(source).<T>toFlowable());
    }
}
