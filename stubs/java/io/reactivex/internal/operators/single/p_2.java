// Stand-in: RxJava 2's SingleMap (map) under its shrunk name single.p_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class p_2<T, R> extends HandOnSingle<R> {
    public p_2(SingleSource<T> source, Function<? super T, ? extends R> mapper) {
        super(Single.wrap(source).map(mapper));
    }
}
