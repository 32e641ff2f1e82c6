// Stand-in: RxJava 2's ObservableTimeoutTimed (timeout) under its shrunk name observable.s1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.TimeUnit;

public final class s1_2<T> extends HandOnObservable<T> {
    public s1_2(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).timeout(timeout, unit, scheduler));
    }
}
