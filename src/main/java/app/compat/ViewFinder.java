package app.compat;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

/**
 * View look-ups for view bindings and custom views, and the presenter helpers that register several
 * subscriptions at once.
 */
public final class ViewFinder implements io.reactivex.functions.Function3<Object, Object, Object, Object> {

    /** Handed to the application component as one of its modules. */
    public ViewFinder() {
    }

    /**
     * As a combiner of the climate selection: a climate being started or stopped wins, then the
     * climate the vehicle reports running, then the stored selection; with none of them the
     * selection is none.
     */
    @Override
    public final Object apply(Object inProgressService, Object runningClimate, Object storedSelection) {
        if (inProgressService instanceof climate2.SelectClimateAction.SelectClimateType) {
            return inProgressService;
        }
        if (runningClimate instanceof climate2.SelectClimateAction.SelectClimateType) {
            return runningClimate;
        }
        if (storedSelection instanceof climate2.SelectClimateAction.SelectClimateType) {
            return storedSelection;
        }
        return climate2.SelectClimateAction.SelectClimateNone.instance;
    }

    /**
     * Finds the view with the given id under the root view (not the root itself), or null.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findOptionalView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Adds each subscription to the presenter's view disposables, which end at detachView.
     */
    public static void addDisposables(BasePresenter<?> presenter, Disposable... disposables) {
        for (Disposable disposable : disposables) {
            presenter.addViewDisposable(disposable);
        }
    }

    public static void addViewDisposables(BasePresenter<?> presenter, Disposable... disposables) {
        addDisposables(presenter, disposables);
    }

    public static void addAttachDisposables(BasePresenter<?> presenter, Disposable... disposables) {
        addDisposables(presenter, disposables);
    }

    public static void addAll(BasePresenter<?> presenter, Disposable... disposables) {
        addDisposables(presenter, disposables);
    }

    public static void bindDisposables(BasePresenter<?> presenter, Disposable... disposables) {
        addDisposables(presenter, disposables);
    }

    public static void register(BasePresenter<?> presenter, Disposable... disposables) {
        addDisposables(presenter, disposables);
    }

    /**
     * Adds each subscription to the presenter's detach disposables, which end at onStop.
     */
    public static void addViewAttachedDisposables(BasePresenter<?> presenter, Disposable... disposables) {
        for (Disposable disposable : disposables) {
            presenter.addDetachDisposable(disposable);
        }
    }

    /**
     * The flow as an observable: each collection of it runs while an observer is subscribed.
     */
    public static <T> io.reactivex.i<T> asObservable(Flow<T> flow) {
        return io.reactivex.i.of(RxConvertKt.asObservable(flow, EmptyCoroutineContext.INSTANCE));
    }
}
