// Stand-in: RxJava 2's ObservableRetryWhen (retryWhen) under its shrunk name observable.d1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class d1_2<T> extends HandOnObservable<T> {
    public d1_2(ObservableSource<T> source, Function<? super io.reactivex.i<Throwable>, ? extends ObservableSource<?>> handler) {
        // The handler sees the errors under the shrunk Observable name the app's handlers take.
        super(Observable.wrap(source).retryWhen(errors -> handler.apply(io.reactivex.i.of(errors))));
    }
}
