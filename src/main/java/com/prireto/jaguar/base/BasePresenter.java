/*
 * Base for presenters that hold one attached view and collect Disposables in two groups.
 * addViewDisposable and addDisposable fill the group that detachView calls e() on.
 * addDetachDisposable fills the group that onStop calls e() on; onStop also pushes Unit.INSTANCE
 * to events. attachView and detachView must alternate, and each throws IllegalStateException when
 * called out of turn. subscribeWithRetry combines two timed copies of a remote-function stream and
 * files the resulting subscription with the view group.
 */
package com.prireto.jaguar.base;

import app.callbacks.RemoteStreamFunctions;

import app.remote2.PositionListener;
import app.remote2.RxFunctionAdapter;

import com.prireto.jaguar.api.remote.RemoteFunction;

import kotlin.Unit;

import io.reactivex.disposables.a_2;
import io.reactivex.i;
import io.reactivex.n_2;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s1_2;
import io.reactivex.internal.operators.observable.t0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.b_2;

import account.requests.ResponseMapperFunction;
import analytics.DispatchFunction;
import app.remote2.ParkedLocationObserver;
import com.prireto.jaguar.api.cvp.SwitchMapper;

import java.util.concurrent.TimeUnit;

public abstract class BasePresenter<T> {

    public T view;
    /**
     * This is the same object as the disposables field, so adding through either name lands in one
     * group.
     */
    public final a_2 viewDisposables = new a_2(0);
    /**
     * onStop calls e() on this group whether or not a view is attached.
     */
    public final a_2 detachDisposables = new a_2(0);
    /** The name several presenters add their view disposables under. */
    public final a_2 disposables = viewDisposables;
    /**
     * Receives one Unit.INSTANCE per onStop call and no other data.
     */
    public final b_2<Unit> events = new b_2<>();

    public final void addViewDisposable(io.reactivex.disposables.Disposable disposable) {
        viewDisposables.c(disposable);
    }

    /** addViewDisposable under the name several presenters call it by. */
    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        viewDisposables.c(disposable);
    }

    public final void addDetachDisposable(io.reactivex.disposables.Disposable disposable) {
        detachDisposables.c(disposable);
    }

    /**
     * attachView does not call this hook, so it runs only if the caller invokes it separately.
     */
    public void onViewAttached(T view) {
    }

    public void attachView(T view) {
        // A second attach without a detach in between throws, and the message names both the held
        // view and the new one. Attaching null passes this check and leaves the presenter
        // detached.
        final boolean alreadyAttached = this.view != null;
        if (alreadyAttached) {
            throw new IllegalStateException("View " + this.view + " is already attached. Cannot attach " + view);
        }

        this.view = view;
    }

    public void detachView() {
        final boolean alreadyDetached = this.view == null;
        // Detaching twice in a row throws, because the first call has already set view to null.
        if (alreadyDetached) {
            throw new IllegalStateException("View is already detached");
        }
        this.view = null;
        viewDisposables.e();
    }

    public void onStop() {
        detachDisposables.e();
        events.onNext(Unit.INSTANCE);
    }

    public enum Timeout {
        SHORT, LONG, NO
    }

    /**
     * Both streams come from the same observable, each with its own time setting and mapping
     * functions. They are passed together to i.y, and the result goes through RxFunctionAdapter
     * and then C with uiExecutor. ParkedLocationObserver, which holds positionListener, receives
     * what comes out.
     */
    public final void subscribeWithRetry(PositionListener positionListener, i<RemoteFunction> observable, n_2 remoteExecutor, n_2 uiExecutor) {
        TimeUnit unit = TimeUnit.SECONDS;

        // Stream with the 45 second setting
        s1_2 firstSource = observable.N(45, remoteExecutor, unit);
        q0_2 firstMapped = new q0_2<>(new o1_2<>(firstSource), new DispatchFunction(8));
        t0_2 requestStatus = new t0_2<>(firstMapped, new RemoteStreamFunctions(5));

        // Stream with the 75 second setting
        s1_2 secondSource = observable.N(75, remoteExecutor, unit);
        q0_2 secondMapped = new q0_2<>(new o1_2<>(secondSource), new ResponseMapperFunction(8));

        // Both streams merged and observed on the UI scheduler
        i result = i.y(requestStatus, new t0_2<>(secondMapped, new SwitchMapper(7)));

        // The subscription joins viewDisposables, the group that detachView acts on.
        addViewDisposable(new w_2<>(result, new RxFunctionAdapter(6))
                .C(uiExecutor)
                .subscribe(new ParkedLocationObserver(10, positionListener)));
    }

}
