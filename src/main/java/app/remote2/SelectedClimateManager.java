/*
 * Holds the selected climate type and a running flag in two subjects seeded with no selection and
 * false, and stores the selection per vehicle when the vehicle is locked. From the constructor
 * onward, active VIN changes observed on the IO scheduler reach a MultiActionConsumer built with
 * this instance. clear resets both subjects without writing to storage, and
 * setRunningClimate(true) consults the in-progress use case before raising the flag.
 */
package app.remote2;

import animation.MultiActionConsumer;
import app.auth.SessionClearable;
import app.climate.usecase.InProgressUseCase;
import storage.SecureStorage;
import climate2.SelectClimateAction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

@cg.b_2
public final class SelectedClimateManager implements SessionClearable {

    public final SecureStorage secureStorage;

    public final InProgressUseCase runningClimateUseCase;

    public final io.reactivex.n_2 ioScheduler;

    /**
     * Starts at SelectClimateNone; a null selection is sent as that instance, never as null.
     */
    public final i4.b_2<SelectClimateAction> selectedClimateSubject;

    public final i4.b_2<Boolean> runningClimateSubject;

    public SelectedClimateManager(SecureStorage secureStorage, VehicleRepository vehicleRepository, InProgressUseCase runningClimateUseCase, io.reactivex.n_2 ioScheduler) {
        rg.i.e(secureStorage, "secureStorage");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(runningClimateUseCase, "runningClimateUseCase");
        rg.i.e(ioScheduler, "ioScheduler");

        this.secureStorage = secureStorage;
        this.runningClimateUseCase = runningClimateUseCase;
        this.ioScheduler = ioScheduler;

        vehicleRepository.observeActiveVinChanged()
                .C(ioScheduler)
                .subscribe(new MultiActionConsumer(11, this));

        i4.b_2 subject = i4.b_2.b0(SelectClimateAction.SelectClimateNone.instance);
        this.selectedClimateSubject = subject;

        Boolean b = Boolean.FALSE;
        subject = i4.b_2.b0(b);
        this.runningClimateSubject = subject;
    }

    /**
     * Builds a new chain from the selection subject through p() and MultiFunctionAdapter(5) on
     * every call.
     */
    public final io.reactivex.i<ClimateType> onSelectedClimateChanged() {
        io.reactivex.i changes = selectedClimateSubject
                .p()
                .K(new MultiFunctionAdapter(5));

        rg.i.d(changes, "onSelectedClimateChanged\u2026          }\n            }");

        return changes;
    }

    /**
     * Persists only for a locked vehicle whose active VIN is in storage, under
     * selected_climate_for_ followed by the VIN, so VIN ABC123 gives selected_climate_for_ABC123;
     * a null climateType is written as it is, and the subject then receives SelectClimateNone.
     */
    public final void setSelectedClimate(ClimateType climateType, boolean isVehicleLocked) {
        if (isVehicleLocked) {
            String str = (String) secureStorage.get(String.class, ".active_vin");
            if (str != null) {
                StringBuilder b = new StringBuilder();
                b.append("selected_climate_for_");
                b.append(str);
                secureStorage.put(climateType, b.toString());
            }
        }

        if (climateType == null) {
            selectedClimateSubject.g(SelectClimateAction.SelectClimateNone.instance);
        } else {
            selectedClimateSubject.g(new SelectClimateAction.SelectClimateType(climateType));
        }
    }

    @Override
    public final void clear() {
        // Passing false skips the storage write, so a cleared session keeps the last persisted
        // selection.
        setSelectedClimate(null, false);
        runningClimateSubject.g(Boolean.FALSE);
    }

    public final void setRunningClimate(boolean isRunning) {
        i4.b_2<Boolean> subject;
        // Clearing the flag is immediate and needs no check.
        if (!isRunning) {
            subject = runningClimateSubject;
            Boolean b = Boolean.valueOf(isRunning);
            subject.g(b);
        } else {
            // Only mark climate as running when no climate request is already in progress.
            io.reactivex.i.of(runningClimateUseCase.observeInProgress()).r()
                    .m(ioScheduler)
                    .subscribe(new io.reactivex.observers.a_2() {

                        @Override
                        public final void onSuccess(Object value) {
                            // Raises the flag only when nothing is in progress; a true result
                            // leaves the flag as it was.
                            if (!(Boolean) value) {
                                runningClimateSubject.g(isRunning);
                            }
                            a();
                        }

                        @Override
                        public final void onError(Throwable e) {
                            rg.i.e(e, "e");
                            a();
                        }
                    });
        }
    }
}
