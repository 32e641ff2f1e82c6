// Stand-in: RxJava 2's ObservableNever under its shrunk name observable.r0_2; a is its INSTANCE.
package io.reactivex.internal.operators.observable;

import io.reactivex.HandOnObservable;
import io.reactivex.Observable;

public final class r0_2 extends HandOnObservable<Object> {
    public static final r0_2 a = new r0_2();

    private r0_2() {
        super(Observable.never());
    }
}
