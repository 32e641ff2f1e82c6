/*
 * Implements AuthSession.AuthorizedRequest: execute receives an Auth and starts one of two fetches
 * for the stored VIN, chosen by kind. Kind 0 requests the vehicle attributes with a Bearer header
 * and passes the response through a ChainedFunction, an ActionConsumer and WarningMapper. It then
 * joins the result with the VHS-filtered subscription packages and the feature toggles through
 * VehicleAttributesCombiner, and finally attaches a VehicleRepositoryConsumer. Any other kind
 * fetches the vehicle status through VehicleService and attaches a VehicleRepositoryCallback.
 */
package app.vehicle2;

import analytics.ActionConsumer;
import app.auth.AuthSession;
import app.auth.tokens.ChainedFunction;
import app.di3.VehicleRepositoryCallback;
import app.mapping.AuthTokenHelper;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleService;

public final class VinVehicleFetcher implements AuthSession.AuthorizedRequest {

    public final int kind;
    public final VehicleRepository repository;
    public final String vin;

    public VinVehicleFetcher(VehicleRepository repository, String str, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.vin = str;
    }

    @Override
    public final io.reactivex.o execute(Auth auth) {
        switch (this.kind) {
            case 0: {
                VehicleRepository this$0 = this.repository;
                String vin = this.vin;
                rg.i.e(this$0, "this$0");
                rg.i.e(vin, "$vin");
                rg.i.e(auth, "auth");
                VehicleService vehicleService = this$0.vehicleService;
                vehicleService.getClass();
                // The header is "Bearer" followed by whatever buildAccessToken adds; this is the
                // only place the token enters this request.
                String authHeader = AuthTokenHelper.buildAccessToken(auth, new StringBuilder().append("Bearer"));
                io.reactivex.o attributesRequest = io.reactivex.o.of(vehicleService.api.getVehicleAttributes(authHeader, auth.getDeviceId(), vin));
                ChainedFunction chainedFunction = new ChainedFunction(10, vehicleService);
                attributesRequest.getClass();
                io.reactivex.internal.operators.single.s_2 mappedRequest = new io.reactivex.internal.operators.single.s_2<>(attributesRequest,
                        chainedFunction);
                // The ActionConsumer of kind 16 is attached after the ChainedFunction step, and
                // the service's scheduler is supplied through m.
                ActionConsumer actionConsumer = new ActionConsumer(16, vehicleService);
                io.reactivex.i attributesObservable = new io.reactivex.internal.operators.single.f_2<>(mappedRequest, actionConsumer)
                        .m(vehicleService.scheduler).o();
                // WarningMapper kind 0 converts each VehicleAttributesResponse for this VIN; the
                // converted value is the attributes input that VehicleAttributesCombiner casts.
                WarningMapper warningMapper = new WarningMapper(vin, 0);
                attributesObservable.getClass();
                io.reactivex.internal.operators.observable.q0_2 vehicleAttributes = new io.reactivex.internal.operators.observable.q0_2<>(
                        attributesObservable, warningMapper);
                // Packages are fetched with the same Auth and VIN, then reduced to the VHS service
                // by VehicleSubscriptionMapper kind 0 before the join.
                io.reactivex.internal.operators.single.t subscriptionsRequest = this$0.subscriptionsRepository.fetchPackages(auth, vin);
                VehicleSubscriptionMapper subscriptionMapper = new VehicleSubscriptionMapper(this$0, 0);
                // Attributes, subscription packages and the toggle state are combined into the attributes
                io.reactivex.o combined = io.reactivex.i.d(vehicleAttributes,
                        new io.reactivex.internal.operators.single.p_2<>(subscriptionsRequest, subscriptionMapper).o(),
                        this$0.featureToggleRepository.observeToggles(), new VehicleAttributesCombiner(this$0)).r();
                // The combined attributes then pass through a VehicleRepositoryConsumer of kind 1.
                VehicleRepositoryConsumer vehicleRepositoryConsumer = new VehicleRepositoryConsumer(this$0, 1);
                return new io.reactivex.internal.operators.single.f_2<>(combined, vehicleRepositoryConsumer);
            }
            default: {
                VehicleRepository this$0 = this.repository;
                String vin = this.vin;
                rg.i.e(this$0, "this$0");
                rg.i.e(vin, "$vin");
                rg.i.e(auth, "auth");
                // The Auth is handed directly to fetchVehicleStatus, so no header is built in this
                // branch.
                io.reactivex.internal.operators.single.t statusRequest = this$0.vehicleService.fetchVehicleStatus(auth, vin);
                VehicleRepositoryCallback vehicleRepositoryCallback = new VehicleRepositoryCallback(this$0, 1);
                return new io.reactivex.internal.operators.single.h_2<>(statusRequest, vehicleRepositoryCallback);
            }
        }
    }
}
