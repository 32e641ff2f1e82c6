// Stand-in: RxJava 2's SingleCache (cache) under its shrunk name single.a_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class a_2<T> extends HandOnSingle<T> {
    public a_2(SingleSource<T> source) {
        super(Single.wrap(source).cache());
    }
}
