// Stand-in: RxJava 2's io.reactivex.disposables.RunnableDisposable (Disposables.fromRunnable)
// under its shrunk name; hands on to the real one.
package io.reactivex.disposables;

public final class c_2 implements Disposable {
    final Disposable actual;

    public c_2(Runnable run) {
        this.actual = Disposables.fromRunnable(run);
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
