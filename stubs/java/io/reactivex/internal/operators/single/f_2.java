// Stand-in: RxJava 2's SingleDoOnError (doOnError) under its shrunk name single.f_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class f_2<T> extends HandOnSingle<T> {
    public f_2(SingleSource<T> source, Consumer<? super Throwable> onError) {
        super(Single.wrap(source).doOnError(onError));
    }
}
