// Stand-in: RxJava 2's ObservableInterval (interval) under its shrunk name observable.n0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.TimeUnit;

public final class n0_2 extends HandOnObservable<Long> {
    public n0_2(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        super(Observable.interval(initialDelay, period, unit, scheduler));
    }
}
