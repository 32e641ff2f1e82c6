// Stand-in: RxJava 2's ObservableRange (Observable.range) under its shrunk name observable.y0_2;
// hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.HandOnObservable;
import io.reactivex.Observable;

public final class y0_2 extends HandOnObservable<Integer> {
    public y0_2(int start, int count) {
        super(Observable.range(start, count));
    }
}
