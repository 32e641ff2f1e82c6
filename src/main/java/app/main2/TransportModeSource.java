/*
 * Maps the transport-mode use case's stream to ScheduleState values for this loader, using a q0_2
 * stage with DispatchingFunction(16) built with this source. The vehicleRepository field is not
 * read in this class's own code; the function built with this receives the source itself.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

@cg.b_2
public final class TransportModeSource extends app.loader.LoaderManager {
    public final VehicleRepository vehicleRepository;

    public final TransportModeUseCase transportModeUseCase;

    public TransportModeSource(VehicleRepository vehicleRepository, TransportModeUseCase transportModeUseCase) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(transportModeUseCase, "transportModeUseCase");
        this.vehicleRepository = vehicleRepository;
        this.transportModeUseCase = transportModeUseCase;
    }

    @Override
    public final io.reactivex.i<ScheduleState> getMaybe() {
        io.reactivex.internal.operators.observable.m_2 observable = this.transportModeUseCase.observe();
        app.onboarding2.DispatchingFunction dispatchingFunction = new app.onboarding2.DispatchingFunction(16, this);

        return new io.reactivex.internal.operators.observable.q0_2<>(observable, dispatchingFunction);
    }
}
