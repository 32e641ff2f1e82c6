// Stand-in: RxJava 2's ObservableObserveOn (observeOn) under its shrunk name observable.s0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class s0_2<T> extends HandOnObservable<T> {
    public s0_2(ObservableSource<T> source, Scheduler scheduler) {
        super(Observable.wrap(source).observeOn(scheduler));
    }
}
