// Stand-in: RxJava 2's ObservableInternalHelper.ObserverOnError (the Consumer<Throwable> that doOnEach(Observer) builds)
// under its shrunk name observable.l0_2.
package io.reactivex.internal.operators.observable;

import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class l0_2<T> implements Consumer<Throwable> {
    final Observer<T> observer;

    public l0_2(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Throwable t) {
        observer.onError(t);
    }
}
