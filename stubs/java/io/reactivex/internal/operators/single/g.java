// Stand-in: RxJava 2's SingleDoOnSubscribe (doOnSubscribe) under its shrunk name single.g; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.*;

public final class g<T> extends HandOnSingle<T> {
    public g(SingleSource<T> source, Consumer<? super Disposable> onSubscribe) {
        super(Single.wrap(source).doOnSubscribe(onSubscribe));
    }
}
