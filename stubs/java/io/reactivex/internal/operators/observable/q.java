// Stand-in: RxJava 2's ObservableDoOnLifecycle (doOnSubscribe/doOnDispose) under its shrunk name observable.q; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.*;

public final class q<T> extends HandOnObservable<T> {
    public q(ObservableSource<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(Observable.wrap(source).doOnLifecycle(onSubscribe, onDispose));
    }
}
