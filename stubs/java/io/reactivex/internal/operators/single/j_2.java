// Stand-in: RxJava 2's SingleFlatMap (flatMap) under its shrunk name single.j_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class j_2<T, R> extends HandOnSingle<R> {
    public j_2(SingleSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        super(Single.wrap(source).flatMap(mapper));
    }
}
