// Stand-in: RxJava 2's SingleDoOnSuccess (doOnSuccess) under its shrunk name single.h_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class h_2<T> extends HandOnSingle<T> {
    public h_2(SingleSource<T> source, Consumer<? super T> onSuccess) {
        super(Single.wrap(source).doOnSuccess(onSuccess));
    }
}
