// Stand-in: RxJava 2's ObservableEmpty under its shrunk name observable.u_2; a is its INSTANCE.
package io.reactivex.internal.operators.observable;

import io.reactivex.HandOnObservable;
import io.reactivex.Observable;

public final class u_2 extends HandOnObservable<Object> {
    public static final u_2 a = new u_2();

    private u_2() {
        super(Observable.empty());
    }
}
