// Stand-in: RxJava 2's ObservableInternalHelper.ObserverOnComplete (the Action that doOnEach(Observer) builds)
// under its shrunk name observable.k0_2.
package io.reactivex.internal.operators.observable;

import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class k0_2<T> implements Action {
    final Observer<T> observer;

    public k0_2(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.onComplete();
    }
}
