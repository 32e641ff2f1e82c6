// Stand-in: RxJava 2's SingleObserveOn (observeOn) under its shrunk name single.q; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class q<T> extends HandOnSingle<T> {
    public q(SingleSource<T> source, Scheduler scheduler) {
        super(Single.wrap(source).observeOn(scheduler));
    }
}
