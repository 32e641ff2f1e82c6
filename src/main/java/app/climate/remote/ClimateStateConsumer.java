/*
 * Renders climate state on a ClimateView, with the constructor's argument order choosing the
 * behaviour: (presenter, view) gives kind 0, used by bindTargetTemperature, and (view, presenter)
 * gives kind 1, used by bindPrioritizedClimate. Kind 0 picks exactly one view state from the
 * combined vehicle status. When climate is on, it replaces the presenter's minute countdown and
 * pushes the combiner into combinedClimateUpdates. That push is what drives kind 1, which shows
 * the running target-temperature message.
 */
package app.climate.remote;

import chargebutton.ViewActionConsumer;

import app.climate2.ClimatePresenter.ClimateTypeCombiner;
import app.climate2.ClimatePresenter.ClimateView;
import app.climate2.ClimatePresenter.ServerValueAndFlag;

import app.climate.button.ClimateActions;

import app.climate.TransportStatus;

import com.prireto.jaguar.api.vehicle.status.VehicleState;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.di3.DateUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.p1_2;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.concurrent.TimeUnit;

import app.remote2.RxFunctionAdapter;

import app.remote2.RxDispatcher;

import rg.i;

import app.toggle.ToggleCombiner;

import app.auth.tokens.ResultMapper;

import app.main2.ScheduleState;

public final class ClimateStateConsumer implements Consumer {
    /**
     * Only the two constructors set this, to 0 or 1; accept treats any value other than 0 as the
     * message branch.
     */
    public final int kind;
    public final ClimateView view;
    public final ClimatePresenter presenter;

    public ClimateStateConsumer(ClimatePresenter climatePresenter, ClimateView climateView) {
        this.kind = 0;
        this.presenter = climatePresenter;
        this.view = climateView;
    }

    public ClimateStateConsumer(ClimateView climateView, ClimatePresenter climatePresenter) {
        this.kind = 1;
        this.view = climateView;
        this.presenter = climatePresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ClimatePresenter climatePresenter = this.presenter;
                ClimateView climateView = this.view;
                ClimateTypeCombiner climateTypeCombiner = (ClimateTypeCombiner) obj;
                i.e(climatePresenter, "this$0");
                i.e(climateView, "$view");
                VehicleStatus vehicleStatus = ((TransportStatus) climateTypeCombiner.value).getVehicleStatus();
                VehicleState vehicleState = vehicleStatus.getVehicleState();
                // Whether climate is on depends on both the selected climate type and the
                // presenter's date utilities.
                boolean isClimateOn = vehicleStatus.isClimateOn(climateTypeCombiner.climateType, climatePresenter.timeParser);
                boolean airPurgeActive = climateTypeCombiner.airPurgeActive;
                if (!isClimateOn) {
                    // When climate is off, the step value is the remaining minutes exactly as the
                    // vehicle reports them, with no elapsed-time correction.
                    climateView.setStepValue(vehicleState.getClimateRemainingMinutes());
                }
                if (isClimateOn) {
                    climateView.stopClimate(climateTypeCombiner.climateType, null);
                    i.d(vehicleState, "vehicleState");
                    DateUtils dateUtils = climatePresenter.timeParser;
                    String lastIceClimateUpdateTime = vehicleStatus.getLastIceClimateUpdateTime();
                    dateUtils.getClass();
                    // Elapsed minutes since the last reported climate update. For example, with 15
                    // remaining minutes and an update 4 minutes ago, the value passed to the
                    // countdown is 15 - 4 = 11.
                    int minutesSinceUpdate = DateUtils.minutesSinceTimestamp(lastIceClimateUpdateTime);
                    int climateRemainingMinutes = vehicleState.getClimateRemainingMinutes() - minutesSinceUpdate;
                    // Any earlier countdown is cancelled before a new one is stored in
                    // subscription; otherwise two tickers would update the view. The new ticker
                    // uses an interval on computationScheduler, starting at once and repeating
                    // each minute, and is seeded with climateRemainingMinutes.
                    climatePresenter.disposeClimateSubscription();
                    // Tick once a minute while the climate is running.
                    climatePresenter.subscription = new q0_2<>(new q0_2<>(new p1_2<>(Observable.interval(0L, 1L, TimeUnit.MINUTES, climatePresenter.computationScheduler), new ToggleCombiner(climateRemainingMinutes)), new RxFunctionAdapter(climateRemainingMinutes)), new ResultMapper(22)).C(climatePresenter.mainScheduler).subscribe(new ViewActionConsumer(1, climateView), new RxDispatcher(19));
                    // This push is the only source shown for combinedClimateUpdates, so the
                    // prioritized-climate binding updates only while climate is on.
                    climatePresenter.combinedClimateUpdates.onNext(climateTypeCombiner);
                } else if (((TransportStatus) climateTypeCombiner.value).getTransportMode() instanceof ScheduleState.On) {
                    climateView.showRemoteStarted(climateTypeCombiner.climateType, null);
                } else if (i.a(((TransportStatus) climateTypeCombiner.value).getVehicleStatus().getCharge().getChargingMethod(), "WIRED")) {
                    climateView.showClimateType(climateTypeCombiner.climateType);
                } else if ((vehicleState.getClimateRemainingMinutes() > 3 ? 1 : 0) == 0) {
                    climateView.showRequesting(climateTypeCombiner.climateType, null);
                } else if (((TransportStatus) climateTypeCombiner.value).isCacRunning()) {
                    climateView.showSuccess(climateTypeCombiner.climateType, null);
                } else {
                    // In the fallback case no countdown applies, so any running ticker is
                    // cancelled after the flags are queued.
                    ClimateActions.ClimateActionDefaults.queueClimateFlags(climateView, climateTypeCombiner.climateType, climateTypeCombiner.temperatureChanged, airPurgeActive, climateTypeCombiner.isSubmitted);
                    climatePresenter.disposeClimateSubscription();
                }
                return;
            default:
                ClimateView climateView2 = this.view;
                ClimatePresenter climatePresenter3 = this.presenter;
                ServerValueAndFlag serverValueAndFlag = (ServerValueAndFlag) obj;
                i.e(climateView2, "$view");
                i.e(climatePresenter3, "this$0");
                // isChanged picks the air-purify variant of the message, and the temperature value
                // is formatted into either string.
                climateView2.showErrorMessage(climatePresenter3.stringProvider.getFormattedString(serverValueAndFlag.isChanged ? R.string.remote_climate_running_target_temperature_airpurify_info : R.string.remote_climate_running_target_temperature_info, serverValueAndFlag.temperatureValue));
                return;
        }
    }
}
