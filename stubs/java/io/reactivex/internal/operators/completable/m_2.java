// Stand-in: RxJava 2's CompletableToSingle (toSingle) under its shrunk name completable.m_2; hands on to the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.Callable;

public final class m_2<T> extends HandOnSingle<T> {
    public m_2(CompletableSource source, Callable<? extends T> completionValueSupplier) {
        super(Completable.wrap(source).toSingle(completionValueSupplier));
    }
}
