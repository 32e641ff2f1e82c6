// Stand-in: RxJava 2's ObservableDelay (delay) under its shrunk name observable.j_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.TimeUnit;

public final class j_2<T> extends HandOnObservable<T> {
    public j_2(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).delay(delay, unit, scheduler));
    }
}
