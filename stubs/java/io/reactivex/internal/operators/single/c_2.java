// Stand-in: RxJava 2's SingleDelay (delay) under its shrunk name single.c_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.TimeUnit;

public final class c_2<T> extends HandOnSingle<T> {
    public c_2(SingleSource<T> source, long time, TimeUnit unit, Scheduler scheduler) {
        super(Single.wrap(source).delay(time, unit, scheduler));
    }
}
