// Stand-in: RxJava 2's ObservableOnErrorNext (onErrorResumeNext) under its shrunk name observable.t0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class t0_2<T> extends HandOnObservable<T> {
    public t0_2(ObservableSource<T> source, Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction) {
        super(Observable.wrap(source).onErrorResumeNext(resumeFunction));
    }
}
