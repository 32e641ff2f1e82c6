/*
 * Adapts a RemoteEngineService in two ways. As a response mapper, it switch-maps the response
 * stream through SwitchMapper kind 3 and wraps the result with CallbackDispatcher kind 1, both
 * bound to that service. As a predicate, it passes only vehicle statuses in which remote-engine
 * climate is off by the service's clock and isFOHRunningBecauseOfRES is false.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import io.reactivex.functions.Predicate;

import app.peltevo.demo.CallbackDispatcher;
import app.di5.SwitchMapper;

public final class ClimateStatusFilter implements AbstractRemoteFunctionController.ResponseMapper, Predicate {
    public final RemoteEngineService presenter;

    public ClimateStatusFilter(RemoteEngineService remoteEngineService) {

        this.presenter = remoteEngineService;
    }

    @Override
    public final io.reactivex.i mapResponses(io.reactivex.o remoteFunctionResponse) {

        RemoteEngineService remoteEngineService = this.presenter;
        SwitchMapper m = new SwitchMapper(3, remoteEngineService);
        io.reactivex.internal.operators.mixed.e_2 switchMapped = new io.reactivex.internal.operators.mixed.e_2<>(remoteFunctionResponse, m);
        CallbackDispatcher removeCountryFromUserInfo = new CallbackDispatcher(1, remoteEngineService);

        return new io.reactivex.internal.operators.observable.w_2<>(switchMapped, removeCountryFromUserInfo);
    }

    @Override
    public final boolean test(Object vehicleStatus) {

        RemoteEngineService remoteEngineService = this.presenter;
        // True only when both checks are negative. A status with either one active is filtered
        // out.
        return !((VehicleStatus) vehicleStatus).isClimateOn(ClimateType.RES_CLIMATE, remoteEngineService.clock) && !((VehicleStatus) vehicleStatus).isFOHRunningBecauseOfRES();
    }
}
