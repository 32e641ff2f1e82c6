// Stand-in: RxJava 2's ObservableDelaySubscriptionOther (delaySubscription until another source emits) under its shrunk name observable.k_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class k_2<T, U> extends HandOnObservable<T> {
    public k_2(ObservableSource<T> source, ObservableSource<U> other) {
        super(Observable.wrap(source).delaySubscription(other));
    }
}
