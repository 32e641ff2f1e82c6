// Stand-in: RxJava 2's ObservableThrottleFirstTimed (throttleFirst) under its shrunk name observable.q1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.TimeUnit;

public final class q1_2<T> extends HandOnObservable<T> {
    public q1_2(ObservableSource<T> source, long windowDuration, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).throttleFirst(windowDuration, unit, scheduler));
    }
}
