package app.presenter;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.disposables.Disposable;

/**
 * Registers several subscriptions with a presenter at once: those made in attachView are released
 * by detachView, those made in onViewAttached by onStop.
 */
public final class PresenterExtensions {

    private PresenterExtensions() {
    }

    public static void subscribeOnAttach(BasePresenter<?> presenter, Disposable[] disposables) {
        presenter.viewDisposables.d(disposables);
    }

    public static void subscribeOnViewAttached(BasePresenter<?> presenter, Disposable[] disposables) {
        presenter.detachDisposables.d(disposables);
    }
}
