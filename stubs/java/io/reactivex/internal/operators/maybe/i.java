// Stand-in: RxJava 2's MaybeSubscribeOn (subscribeOn) under its shrunk name maybe.i; hands on to the real operator.
package io.reactivex.internal.operators.maybe;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class i<T> extends HandOnMaybe<T> {
    public i(MaybeSource<T> source, Scheduler scheduler) {
        super(Maybe.wrap(source).subscribeOn(scheduler));
    }
}
