// Stand-in: RxJava 2's io.reactivex.internal.disposables.CancellableDisposable under its shrunk
// name; hands on to the real one.
package io.reactivex.internal.disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public final class a_2 implements Disposable {
    final CancellableDisposable actual;

    public a_2(Cancellable cancellable) {
        this.actual = new CancellableDisposable(cancellable);
    }

    @Override
    public void dispose() {
        actual.dispose();
    }

    @Override
    public boolean isDisposed() {
        return actual.isDisposed();
    }
}
