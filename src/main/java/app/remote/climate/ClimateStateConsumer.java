/*
 * Reacts to climate values for a RemoteClimatePresenter and its ClimateView, and the constructor
 * chooses the behavior. The (view, presenter) order sets branch 0, which shows a formatted
 * target-temperature message, and the (presenter, view) order sets branch 1, which picks one view
 * update from the vehicle's transport status. Only the argument order tells the two constructors
 * apart, so swapping the arguments switches both the behavior and the value type accept casts to.
 */
package app.remote.climate;

import app.climate.TransportStatus;
import app.climate.button.ClimateActions;
import app.climate2.ClimatePresenter;
import app.main2.ScheduleState;

import com.prireto.jaguar.api.vehicle.status.VehicleClimateState;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.Consumer;

import rg.Intrinsics;

public final class ClimateStateConsumer implements Consumer {
    /**
     * 0 or 1, fixed by the constructor; accept runs the branch 1 code for any value other than 0.
     */
    public final int branch;
    public final ClimatePresenter.ClimateView view;
    public final RemoteClimatePresenter presenter;

    public ClimateStateConsumer(ClimatePresenter.ClimateView view, RemoteClimatePresenter presenter) {
        this.branch = 0;
        this.view = view;
        this.presenter = presenter;
    }

    public ClimateStateConsumer(RemoteClimatePresenter presenter, ClimatePresenter.ClimateView view) {
        this.branch = 1;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.branch) {
            case 0:
                ClimatePresenter.ClimateView climateView = this.view;
                RemoteClimatePresenter remoteClimatePresenter = this.presenter;
                ClimatePresenter.ServerValueAndFlag serverValueAndFlag = (ClimatePresenter.ServerValueAndFlag) obj;
                Intrinsics.e(climateView, "$view");
                Intrinsics.e(remoteClimatePresenter, "this$0");
                // isChanged picks the message: true uses the air-purify variant of the target
                // temperature info and false the plain one, with temperatureValue filling the
                // format in both cases; the result goes to showErrorMessage.
                climateView.showErrorMessage(remoteClimatePresenter.dataStore.getFormattedString(serverValueAndFlag.isChanged ? R.string.remote_climate_running_target_temperature_airpurify_info : R.string.remote_climate_running_target_temperature_info, serverValueAndFlag.temperatureValue));
                return;
            default:
                RemoteClimatePresenter remoteClimatePresenter2 = this.presenter;
                ClimatePresenter.ClimateView climateView2 = this.view;
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) obj;
                Intrinsics.e(remoteClimatePresenter2, "this$0");
                Intrinsics.e(climateView2, "$view");
                // The checks below run in order and the first match wins: climate already on, then
                // a ScheduleState.On transport mode, then a WIRED charging method, then a running
                // CAC, else the flags are queued. A status with climate on and WIRED charging
                // therefore only stops the climate and shows its state.
                VehicleStatus vehicleStatus = ((TransportStatus) climateTypeCombiner.value).getVehicleStatus();
                ClimateType climateType = climateTypeCombiner.climateType;
                if (vehicleStatus.isClimateOn(climateType, remoteClimatePresenter2.analytics)) {
                    climateView2.stopClimate(climateType, null);
                    VehicleClimateState vehicleClimateState = vehicleStatus.getVehicleClimateState();
                    Intrinsics.d(vehicleClimateState, "vehicleStatus.vehicleClimateState");
                    climateView2.showClimateState(vehicleClimateState);
                    return;
                } else if (((TransportStatus) climateTypeCombiner.value).getTransportMode() instanceof ScheduleState.On) {
                    climateView2.showRemoteStarted(climateType, null);
                    return;
                } else if (Intrinsics.a(((TransportStatus) climateTypeCombiner.value).getVehicleStatus().getCharge().getChargingMethod(), "WIRED")) {
                    climateView2.showClimateType(climateType);
                    return;
                } else if (((TransportStatus) climateTypeCombiner.value).isCacRunning()) {
                    climateView2.showSuccess(climateType, null);
                    return;
                } else {
                    // Reached only when none of the four checks matched; the three flags from the
                    // combiner are passed along with the view and the climate type.
                    ClimateActions.ClimateActionDefaults.queueClimateFlags(climateView2, climateType, climateTypeCombiner.temperatureChanged, climateTypeCombiner.airPurgeActive, climateTypeCombiner.isSubmitted);
                    return;
                }
        }
    }
}
