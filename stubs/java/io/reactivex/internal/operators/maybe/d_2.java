// Stand-in: RxJava 2's MaybeFilterSingle (Single.filter) under its shrunk name maybe.d_2; hands on to the real operator.
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class d_2<T> extends HandOnMaybe<T> {
    public d_2(SingleSource<T> source, Predicate<? super T> predicate) {
        super(Single.wrap(source).filter(predicate));
    }
}
