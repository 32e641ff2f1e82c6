// Stand-in: RxJava 2's ObservableDebounceTimed (debounce) under its shrunk name observable.i; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.TimeUnit;

public final class i<T> extends HandOnObservable<T> {
    public i(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).debounce(timeout, unit, scheduler));
    }
}
