// Stand-in: RxJava 2's SingleSubscribeOn (subscribeOn) under its shrunk name single.t; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class t<T> extends HandOnSingle<T> {
    public t(SingleSource<T> source, Scheduler scheduler) {
        super(Single.wrap(source).subscribeOn(scheduler));
    }
}
