/*
 * Base presenter that turns two streams built by subclasses into calls on an EditableSettingView.
 * onStart subscribes to the update stream, where each true shows the updating state and each false
 * shows the idle state. It also subscribes to the state stream, where every emission shows the
 * error whatever its value. Both subscriptions are handed to addDetachDisposable.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;

/**
 * Abstract base class for editable setting presenter - does not create a view.
 * Operates react streams for editable scheme setting.
 */
public abstract class EditableSettingPresenter
    extends BasePresenter<EditableSettingPresenter.EditableSettingView> {

    public final Scheduler scheduler;
    public final VehicleRepository repository;

    public EditableSettingPresenter(VehicleRepository repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    public void onStart(EditableSettingView view) {
        addDetachDisposable(
            buildUpdateStream()
                .C(scheduler)
                .subscribe(updating -> {
                    // The update stream must emit Booleans: any other type fails this cast, and a
                    // null fails when it is unboxed.
                    if ((Boolean) updating) {
                        view.showUpdating();
                    } else {
                        view.showIdle();
                    }
                }));

        addDetachDisposable(
            buildStateStream()
                .C(scheduler)
                .subscribe(
                    failed -> view.showError()));
    }

    /**
     * Supplies the values that choose between updating and idle in onStart.
     */
    public abstract q0_2 buildUpdateStream();

    /**
     * Supplies the emissions that each trigger showError in onStart.
     */
    public abstract p_2 buildStateStream();

    public interface EditableSettingView {

        void showUpdating();

        void showIdle();

        void setTitle(String title);

        void showError();

    }

}
