// Stand-in: RxJava 2's io.reactivex.disposables.SerialDisposable under its shrunk name; hands on
// to a real SerialDisposable.
package io.reactivex.disposables;

public final class d_2 implements Disposable {
    final SerialDisposable actual = new SerialDisposable();

    public boolean set(Disposable next) {
        return actual.set(next);
    }

    public boolean replace(Disposable next) {
        return actual.replace(next);
    }

    public Disposable get() {
        return actual.get();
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
