/*
 * Derives the vehicle type of the active vehicle. getMaybe follows the repository's active-VIN
 * changes through SwitchFunction2 to get attributes for each VIN. It combines those with the
 * active service set and maps each pair to a VehicleType. The combined stream is then wrapped in
 * p_2 with a DispatchConsumer built around this provider and two fixed values from a_2.
 */
package app.vehicle2;

import animation.SwitchFunction2;
import app.error.ErrorReporter;
import app.loader.LoaderManager;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType;
import feature.subscriptions.list.FeatureToggleServicesSource;
import jalvano.DispatchConsumer;

import java.util.Set;

@cg.b_2
public final class VehicleTypeProvider extends LoaderManager {
    public final VehicleRepository repository;
    public final FeatureToggleServicesSource activeServices;
    public final ErrorReporter apiErrorHandler;

    public VehicleTypeProvider(VehicleRepository vehicleRepository, FeatureToggleServicesSource activeServices, ErrorReporter apiErrorHandler) {
        super();
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(activeServices, "activeServicesUseCase");
        rg.i.e(apiErrorHandler, "apiErrorHandler");
        this.repository = vehicleRepository;
        this.activeServices = activeServices;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final io.reactivex.i<VehicleType> getMaybe() {
        io.reactivex.i $this$flatMap$iv = this.repository.observeActiveVinChanged();
        SwitchFunction2 m10 = new SwitchFunction2(7, this);
        // K applies SwitchFunction2 with 7 and this provider to each VIN change, so the attributes
        // used below always come from that function.
        io.reactivex.i it = $this$flatMap$iv.K(m10);
        rg.i.d(it, "vehicleRepository.onActi\u2026hanged(vin)\n            }");
        io.reactivex.i combineFunction = io.reactivex.i.f(it, this.activeServices.getMaybe(), new io.reactivex.functions.c_2() {
            @Override
            public final VehicleType apply(Object t1, Object t2) {
                rg.i.f(t1, "t1");
                rg.i.f(t2, "t2");
                // t2 is read as the set of active service names and t1 as the vehicle attributes;
                // other types make these casts throw ClassCastException.
                Set it2 = (Set) t2;
                VehicleAttributes vehicle = (VehicleAttributes) t1;
                FuelType fuelType = vehicle.getFuelType();
                // Without the CP service the result is ICE whatever the fuel. With it, EV fuel
                // gives BEV and any other fuel, including null, gives PHEV. For example, services
                // {CP} with EV gives BEV, while services {} with EV gives ICE.
                boolean isCpService = it2.contains(ServiceName.CP);
                return (!isCpService) ? VehicleType.ICE : FuelType.EV == fuelType ? VehicleType.BEV : VehicleType.PHEV;
            }
        });
        rg.i.b(combineFunction, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        io.reactivex.i $this$zipWith$iv = combineFunction;
        // DispatchConsumer gets 9 and this provider, and is passed to p_2 between a_2.d and a_2.c
        // on the combined stream.
        DispatchConsumer zipper$iv = new DispatchConsumer(9, this);
        io.reactivex.i onErrorResumeNext$iv = $this$zipWith$iv;
        io.reactivex.internal.functions.a_2.m_2 function = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 action = io.reactivex.internal.functions.a_2.c;
        return new io.reactivex.internal.operators.observable.p_2<>(onErrorResumeNext$iv, function, zipper$iv, action);
    }
}
