// Stand-in: RxJava 2's ObservableTimer (timer) under its shrunk name observable.t1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.TimeUnit;

public final class t1_2 extends HandOnObservable<Long> {
    public t1_2(long delay, TimeUnit unit, Scheduler scheduler) {
        super(Observable.timer(delay, unit, scheduler));
    }
}
