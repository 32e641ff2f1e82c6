// Stand-in: RxJava 2's ObservableInternalHelper.ObserverOnNext (the Consumer<T> that doOnEach(Observer) builds)
// under its shrunk name observable.m0_2.
package io.reactivex.internal.operators.observable;

import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class m0_2<T> implements Consumer<T> {
    final Observer<T> observer;

    public m0_2(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void accept(T t) {
        observer.onNext(t);
    }
}
