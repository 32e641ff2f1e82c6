// Stand-in: RxJava 2's SingleTimeout (timeout) under its shrunk name single.u_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.TimeUnit;

public final class u_2<T> extends HandOnSingle<T> {
    public u_2(SingleSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(Single.wrap(source).timeout(timeout, unit, scheduler));
    }
}
