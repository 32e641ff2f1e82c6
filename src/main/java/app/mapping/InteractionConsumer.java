package app.mapping;

import app.climate2.ClimatePresenter;
import app.remote.climate.RemoteClimatePresenter;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.functions.Consumer;

/**
 * Kind 25: a user interaction on the fuel-operated heater, with the temperature shown, handed to
 * the presenter as an RHON interaction; the start request itself always carries ServiceActionSvt.
 */
public final class InteractionConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public InteractionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        RemoteClimatePresenter presenter = (RemoteClimatePresenter) target;
        ClimatePresenter.ClimateTypeCombiner combiner = (ClimatePresenter.ClimateTypeCombiner) obj;
        ClimatePresenter.InteractionAndTemperature input = (ClimatePresenter.InteractionAndTemperature) combiner.value;
        presenter.handleInteraction(input.interaction, ServiceName.RHON, new ServiceAction.ServiceActionSvt());
    }
}
