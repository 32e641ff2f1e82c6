/*
 * Publishes each received error as a connection error through the service's analytics, labelled by
 * kind. Kind 0 uses the call name getWakeUpStatus(), and any other kind uses
 * getAllVehiclesAttributes(). The Throwable goes to VehicleService.createConnectionError together
 * with that label and is not rethrown here.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleService;

public final class WakeUpErrorReporter implements io.reactivex.functions.f_2 {

    public final int kind;
    public final VehicleService vehicleService;

    public WakeUpErrorReporter(VehicleService vehicleService, int i10) {
        this.kind = i10;
        this.vehicleService = vehicleService;
    }

    @Override
    public final void g(Object obj) {
        switch (this.kind) {
            case 0:
                VehicleService this$0 = this.vehicleService;
                Throwable it = (Throwable) obj;
                this$0.analytics.publishConnectionError(VehicleService.createConnectionError("getWakeUpStatus()", it));
                return;
            default:
                VehicleService this$02 = this.vehicleService;
                Throwable it2 = (Throwable) obj;
                this$02.analytics.publishConnectionError(VehicleService.createConnectionError("getAllVehiclesAttributes()", it2));
                return;
        }
    }
}
