package app.compat;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.disposables.Disposable;

/**
 * Presenter helpers: several disposables added to a presenter's view disposables at once.
 */
public final class PresenterExtensions {
    private PresenterExtensions() {
    }

    public static void addViewDisposables(BasePresenter<?> presenter, Disposable[] disposables) {
        for (Disposable disposable : disposables) {
            presenter.addViewDisposable(disposable);
        }
    }
}
