/*
 * Turns the transport-mode store's climateEvents stream into an observed stream. Each event goes
 * through K with MultiDispatcher(18), the result through K again with ActionHandler(3), and the
 * chain ends with p(). Both callbacks are built with this use case; neither the vehicle repository
 * nor the scheduler is read directly here. The constructor assigns its arguments without the
 * rg.i.e calls the other classes make.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

@cg.b_2
public final class TransportModeUseCase {
    public final app.toggle.VehicleStreams transportModeStore;
    public final VehicleRepository vehicleRepository;

    public final io.reactivex.n_2 computationScheduler;


    public TransportModeUseCase(app.toggle.VehicleStreams transportModeStore,
                                VehicleRepository vehicleRepository,
                                io.reactivex.n_2 computationScheduler) {
        this.transportModeStore = transportModeStore;
        this.vehicleRepository = vehicleRepository;

        this.computationScheduler = computationScheduler;
    }

    /**
     * Builds a new chain on each call, so separate callers get separate chain objects.
     */
    public final io.reactivex.internal.operators.observable.m_2 observe() {
        io.reactivex.i transportModeEvents = this.transportModeStore.climateEvents();
        app.callback.MultiDispatcher multiDispatcher = new app.callback.MultiDispatcher(18, this);

        io.reactivex.i switchMap = transportModeEvents.K(multiDispatcher);
        app.provider.ActionHandler triggerVehicleUpdates = new app.provider.ActionHandler(3, this);

        return switchMap.K(triggerVehicleUpdates).p();
    }
}
