// Stand-in: RxJava 2's SingleDoFinally (doFinally) under its shrunk name single.e_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class e_2<T> extends HandOnSingle<T> {
    public e_2(SingleSource<T> source, Action onFinally) {
        super(Single.wrap(source).doFinally(onFinally));
    }
}
