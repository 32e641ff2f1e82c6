// Stand-in: RxJava 2's MaybeObserveOn (observeOn) under its shrunk name maybe.g; hands on to the real operator.
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class g<T> extends HandOnMaybe<T> {
    public g(MaybeSource<T> source, Scheduler scheduler) {
        super(Maybe.wrap(source).observeOn(scheduler));
    }
}
