/*
 * Turns values from the presenter's streams into remote service requests through
 * handleInteraction. Kind 0, used by bindClimateTypeCombination, sends a REON start carrying the
 * interaction and temperature from the combined value. Any other kind (bindAirPurifier passes 1)
 * sends the same REOFF stop request for every event, logging the service name first.
 */
package app.climate.remote;

import app.climate2.ClimatePresenter.ClimateTypeCombiner;
import app.climate2.ClimatePresenter.InteractionAndTemperature;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;

import kotlin.Pair;

import io.reactivex.functions.Consumer;

import logging.AppLogger;

import rg.i;

public final class ServiceActionConsumer implements Consumer {
    public final int kind;
    public final ClimatePresenter presenter;

    public ServiceActionConsumer(ClimatePresenter climatePresenter, int kind) {
        this.kind = kind;
        this.presenter = climatePresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ClimatePresenter climatePresenter = this.presenter;
                ClimateTypeCombiner climateTypeCombiner = (ClimateTypeCombiner) obj;
                i.e(climatePresenter, "this$0");
                // The combiner's value must be an InteractionAndTemperature; any other type fails
                // the cast here.
                climatePresenter.handleInteraction(((InteractionAndTemperature) climateTypeCombiner.value).interaction, ServiceName.REON, new ServiceAction.SetSeatTemperature(((InteractionAndTemperature) climateTypeCombiner.value).temperature));
                return;
            default:
                ClimatePresenter climatePresenter2 = this.presenter;
                Pair guidesWithAttributes = (Pair) obj;
                i.e(climatePresenter2, "this$0");
                ServiceAction.ServiceActionUps serviceActionUps = new ServiceAction.ServiceActionUps();
                AppLogger.logger.log("Service Stopped: %s", ServiceName.REOFF.name());
                // OUTSIDE_START_ACTION is passed as the interaction regardless of what event
                // arrived, with a new empty ServiceActionUps for each call.
                climatePresenter2.handleInteraction(BaseRemotePresenter.UserInteraction.OUTSIDE_START_ACTION, ServiceName.REOFF, serviceActionUps);
                return;
        }
    }
}
