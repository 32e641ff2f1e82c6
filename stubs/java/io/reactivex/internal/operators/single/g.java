// Stand-in: RxJava 2's SingleDoOnEvent (doOnEvent) under its shrunk name single.g; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class g<T> extends HandOnSingle<T> {
    public g(SingleSource<T> source, BiConsumer<? super T, ? super Throwable> onEvent) {
        super(Single.wrap(source).doOnEvent(onEvent));
    }
}
