// Stand-in: RxJava 2's ObservableSampleTimed (sample) under its shrunk name observable.e1_2; the
// shrinker inlined the sample period, which is not known (1 second assumed).
package io.reactivex.internal.operators.observable;

import io.reactivex.*;

import java.util.concurrent.TimeUnit;

public final class e1_2<T> extends HandOnObservable<T> {
    public e1_2(ObservableSource<T> source, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).sample(unit.convert(1L, TimeUnit.SECONDS), unit, scheduler));
    }
}
