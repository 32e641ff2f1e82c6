// Stand-in: RxJava 2's ObservableDoOnEach (doOnNext/doOnError/doOnComplete) under its shrunk name observable.p_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class p_2<T> extends HandOnObservable<T> {
    public p_2(ObservableSource<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        super(Observable.wrap(source).doOnNext(onNext).doOnError(onError).doOnComplete(onComplete));
    }
}
