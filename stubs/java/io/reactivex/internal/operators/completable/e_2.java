// Stand-in: RxJava 2's CompletableFromAction / CompletableFromCallable under the shrunk name
// completable.e_2; hands on to the real one.
package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.HandOnCompletable;
import io.reactivex.functions.Action;
import java.util.concurrent.Callable;

public final class e_2 extends HandOnCompletable {
    public e_2(Action action) {
        super(Completable.fromAction(action));
    }

    public e_2(Callable<?> callable) {
        super(Completable.fromCallable(callable));
    }
}
