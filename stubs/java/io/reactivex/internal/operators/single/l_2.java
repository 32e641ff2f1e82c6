// Stand-in: RxJava 2's SingleFromCallable (fromCallable) under its shrunk name single.l_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.Callable;

public final class l_2<T> extends HandOnSingle<T> {
    public l_2(Callable<? extends T> callable) {
        super(Single.fromCallable(callable));
    }
}
