// Stand-in: RxJava 2's ObservableIntervalRange (intervalRange starting at 1) under its shrunk name observable.o0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.TimeUnit;

public final class o0_2 extends HandOnObservable<Long> {
    public o0_2(long end, long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        super(Observable.intervalRange(1L, end, initialDelay, period, unit, scheduler));
    }
}
