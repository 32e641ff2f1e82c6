/*
 * Presenter for the registration number row. It is built like the nickname presenter but has its
 * own title text, update status and error source. attachView rebuilds the title for every active
 * vehicle emission, in one of two ways. Normally it is the plain heading plus the number; for rows
 * flagged as personalisation it is the personalisation heading plus the number. Updates come from
 * remoteUpdateRequestStatusRelay and errors from isSubscribed, and clearRegNumberError is called
 * for each error value that passes.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import app.resources.ResourceProvider;

/**
 * Editable setting presenter for use with registration numbers.
 */
public final class RegNumberPresenter extends EditableSettingPresenter {

    /**
     * Supplies the heading strings used to build the title.
     */
    public final ResourceProvider resourceProvider;

    public RegNumberPresenter(VehicleRepository repository,
                              ResourceProvider resourceProvider,
                              Scheduler scheduler) {
        super(repository, scheduler);
        this.resourceProvider = resourceProvider;
    }

    @Override public final void attachView(EditableSettingView view) {
        super.attachView(view);

        addViewDisposable(
            repository
                .observeActiveVinChanged()
                .s(repository::observeActiveVehicle)
                .C(scheduler)
                .subscribe(vss -> {
                        final String registrationNumber =
                            vss.getRegistrationNumber();

                        // With the number AB12 CDE the title is the reg number heading, a space,
                        // then AB12 CDE; with no number it is the heading alone.
                        String regHeading = (registrationNumber == null)
                            ? resourceProvider.getString(R.string.settings_item_reg_number)
                            : resourceProvider.getString(R.string.settings_item_reg_number)
                            + " " + registrationNumber;
                        // The view must implement RegNumberView or this cast throws. The flag is
                        // read on every emission. In personalisation mode the number follows the
                        // heading with no space, and nothing follows it when the number is null.
                        if (((RegNumberView)view).getIsPersonalisation()) {
                            regHeading = resourceProvider.getString(R.string.personalisation_reg_number)
                                + (registrationNumber == null ? "" : registrationNumber);
                        }
                        view.setTitle(regHeading);

                    })
        );
    }

    @Override public final q0_2 buildUpdateStream() {
        // Uses remoteUpdateStatus, not vehicleUpdateStatus, for the updating and idle states.
        // Whether an update is in progress, as the row reads it.
        return new q0_2<>(repository.remoteUpdateRequestStatusRelay.observe(), status -> status == VehicleRepository.UpdateRequestStatus.PROGRESS);
    }

    @Override public final p_2 buildStateStream() {
        final VehicleRepository repository = this.repository;
        m_2 changes = repository.isSubscribed.p();
        w_2 failures = new w_2<>(changes, failed -> (Boolean) failed);
        return new p_2<>(failures,
            failed -> repository.clearRegNumberError(),
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.c);
    }

    /**
     * Adds the personalisation flag that RegNumberPresenter reads when it builds the title.
     */
    public interface RegNumberView extends EditableSettingPresenter.EditableSettingView {
        boolean getIsPersonalisation();
    }
}
