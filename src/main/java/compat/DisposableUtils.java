package compat;

import com.prireto.jaguar.base.BasePresenter;

/**
 * Ties several subscriptions to a presenter's view at once.
 */
public final class DisposableUtils {

    private DisposableUtils() {
    }

    public static void addAll(BasePresenter<?> presenter, io.reactivex.disposables.Disposable[] disposables) {
        for (io.reactivex.disposables.Disposable disposable : disposables) {
            presenter.addDetachDisposable(disposable);
        }
    }
}
