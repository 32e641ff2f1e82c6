// Stand-in: RxJava 2's SingleJust (just) under its shrunk name single.o; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class o<T> extends HandOnSingle<T> {
    public o(T value) {
        super(Single.just(value));
    }
}
