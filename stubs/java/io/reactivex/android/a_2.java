// Stand-in: RxAndroid's io.reactivex.android.MainThreadDisposable under its shrunk name; c is
// onDispose, f isDisposed.
package io.reactivex.android;

public abstract class a_2 extends MainThreadDisposable {
    /** onDispose */
    public abstract void c();

    @Override
    protected final void onDispose() {
        c();
    }

    /** isDisposed */
    public final boolean f() {
        return isDisposed();
    }
}
