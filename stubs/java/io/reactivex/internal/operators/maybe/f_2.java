// Stand-in: RxJava 2's MaybeJust (just) under its shrunk name maybe.f_2; hands on to the real operator.
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class f_2<T> extends HandOnMaybe<T> {
    public f_2(T value) {
        super(Maybe.just(value));
    }
}
