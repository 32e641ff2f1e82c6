/*
 * Presenter for the nickname row. attachView keeps the row title equal to the active vehicle's
 * nickname, and buildUpdateStream marks the row busy while the repository's update request status
 * is PROGRESS. buildStateStream builds the error stream on isRefreshing and calls
 * clearNicknameError for each value that passes.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

/**
 * Editable setting presenter for use with nicknames.
 */
public final class NicknamePresenter extends EditableSettingPresenter {

    public NicknamePresenter(VehicleRepository repository, Scheduler scheduler) {
        super(repository, scheduler);
    }

    @Override public final void attachView(EditableSettingView view) {
        super.attachView(view);

        // Starts from observeActiveVinChanged so the title follows a change of active vehicle; the
        // getNickname of each emitted vehicle goes unchanged to setTitle.
        addViewDisposable(repository
            .observeActiveVinChanged()
            .s(repository::observeActiveVehicle)
            .C(scheduler)
            .subscribe(vss ->
                view.setTitle(vss.getNickname())));
    }

    /**
     * Adds nothing to the base onStart.
     */
    @Override public final void onStart(EditableSettingView view) {
        super.onStart(view);
    }

    @Override public final q0_2 buildUpdateStream()  {
        // Drives the updating and idle states from vehicleUpdateStatus.
        // Whether an update is in progress, as the row reads it.
        return new q0_2<>(repository.updateRequestStatusRelay.observe(), status -> status == VehicleRepository.UpdateRequestStatus.PROGRESS);
    }

    @Override public final p_2 buildStateStream() {
        final VehicleRepository repository = this.repository;
        m_2 changes = repository.isRefreshing.p();
        // The lambda returns each value as its Boolean, so isRefreshing is expected to carry only
        // Boolean values.
        w_2 failures = new w_2<>(changes, failed -> (Boolean) failed);
        return new p_2<>(failures,
            failed -> repository.clearNicknameError(),
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.c
        );

    }
}
