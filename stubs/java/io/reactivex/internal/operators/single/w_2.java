// Stand-in: RxJava 2's SingleToFlowable (toFlowable) under its shrunk name single.w_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class w_2<T> extends io.reactivex.d_2<T> {
    public w_2(SingleSource<T> source) {
        super(Single.wrap(source).toFlowable());
    }
}
