// Stand-in: RxJava 2's ObservableFromCallable (fromCallable) under its shrunk name observable.d0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.Callable;

public final class d0_2<T> extends HandOnObservable<T> {
    public d0_2(Callable<? extends T> callable) {
        super(Observable.fromCallable(callable));
    }
}
