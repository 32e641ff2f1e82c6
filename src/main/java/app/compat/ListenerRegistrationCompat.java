package app.compat;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.flow.Flow;

/**
 * The presenter and flow helpers of ViewFinder, under the name some presenters use.
 */
public final class ListenerRegistrationCompat {

    private ListenerRegistrationCompat() {
    }

    public static void addDisposables(BasePresenter<?> presenter, Disposable... disposables) {
        ViewFinder.addDisposables(presenter, disposables);
    }

    public static <T> io.reactivex.i<T> toObservable(Flow<T> flow) {
        return ViewFinder.asObservable(flow);
    }
}
