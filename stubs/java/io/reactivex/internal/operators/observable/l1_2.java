// Stand-in: RxJava 2's ObservableSubscribeOn (subscribeOn) under its shrunk name observable.l1_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class l1_2<T> extends HandOnObservable<T> {
    public l1_2(ObservableSource<T> source, Scheduler scheduler) {
        super(Observable.wrap(source).subscribeOn(scheduler));
    }
}
