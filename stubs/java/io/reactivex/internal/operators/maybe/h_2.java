// Stand-in: RxJava 2's MaybePeek (doOnSuccess) under its shrunk name maybe.h_2; hands on to the real operator.
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class h_2<T> extends HandOnMaybe<T> {
    public h_2(MaybeSource<T> source, Consumer<? super T> onSuccess) {
        super(Maybe.wrap(source).doOnSuccess(onSuccess));
    }
}
