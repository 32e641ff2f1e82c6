// Stand-in: RxJava 2's SingleOnErrorReturn (onErrorReturn / onErrorReturnItem) under its shrunk name single.r_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class r_2<T> extends HandOnSingle<T> {
    public r_2(SingleSource<T> source, Function<? super Throwable, ? extends T> valueSupplier, T value) {
        super((valueSupplier != null ? Single.wrap(source).onErrorReturn((Function<Throwable, T>) valueSupplier) : Single.wrap(source).onErrorReturnItem(value)));
    }
}
