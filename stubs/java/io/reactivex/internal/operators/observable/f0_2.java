// Stand-in: RxJava 2's ObservableFromPublisher (fromPublisher; wrap for an ObservableSource) under its shrunk name observable.f0_2; hands on to the real operator.
package io.reactivex.internal.operators.observable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class f0_2<T> extends HandOnObservable<T> {
    public f0_2(org.reactivestreams.Publisher<? extends T> source) {
        super(Observable.fromPublisher(source));
    }

    public f0_2(ObservableSource<T> source) {
        super(Observable.wrap(source));
    }
}
