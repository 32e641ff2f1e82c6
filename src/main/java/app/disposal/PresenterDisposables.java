package app.disposal;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.disposables.Disposable;

/**
 * Registers several subscriptions with a presenter at once: attach subscriptions are released by
 * detachView, view-event subscriptions (made in onViewAttached) by onStop.
 */
public final class PresenterDisposables {

    private PresenterDisposables() {
    }

    public static void addAttachDisposables(BasePresenter<?> presenter, Disposable[] disposables) {
        presenter.viewDisposables.d(disposables);
    }

    public static void addViewEventDisposables(BasePresenter<?> presenter, Disposable[] disposables) {
        presenter.detachDisposables.d(disposables);
    }

    public static void addAll(BasePresenter<?> presenter, Disposable[] disposables) {
        presenter.detachDisposables.d(disposables);
    }
}
