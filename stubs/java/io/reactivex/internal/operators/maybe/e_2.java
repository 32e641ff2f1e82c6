// Stand-in: RxJava 2's MaybeFlatMapSingle (flatMapSingle) under its shrunk name maybe.e_2; hands on to the real operator.
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class e_2<T, R> extends HandOnSingle<R> {
    public e_2(MaybeSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        super(Maybe.wrap(source).flatMapSingle(mapper));
    }
}
