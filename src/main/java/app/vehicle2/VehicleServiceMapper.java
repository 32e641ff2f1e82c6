/*
 * Given the user info, looks up the vehicle attributes for the stored VIN and chains a kind 0
 * VehicleRequestStep onto them, which performs the authorized subscription call. The VIN selects
 * the attributes. The separate argument string, the service name and the user info are handed on
 * to the step.
 */
package app.vehicle2;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

public final class VehicleServiceMapper implements io.reactivex.functions.m_2 {

    public final VehicleRepository repository;
    public final String vin;
    public final String argument;
    public final ServiceName serviceName;

    public VehicleServiceMapper(VehicleRepository vehicleRepository, String str, String str2, ServiceName serviceName) {
        this.repository = vehicleRepository;
        this.vin = str;
        this.argument = str2;
        this.serviceName = serviceName;
    }

    @Override
    public final Object apply(Object obj) {
        VehicleRepository this$0 = this.repository;
        String vin = this.vin;
        String str = this.argument;
        ServiceName serviceName = this.serviceName;
        UserInfo it = (UserInfo) obj;
        rg.i.e(this$0, "this$0");
        rg.i.e(vin, "$vin");
        rg.i.e(it, "userInfo");
        // The repository's attribute stream for this VIN is wrapped with io.reactivex.i.of and
        // then r() before the step is chained on.
        io.reactivex.o attributesRequest = io.reactivex.i.of(this$0.observeVehicleAttributesForVin(vin)).r();
        // argument, not vin, fills the step's vin slot, so argument is the string that
        // ServiceSubscriptionAuth receives.
        VehicleRequestStep vehicleRequestStep = new VehicleRequestStep(this$0, str, serviceName, it);
        return new io.reactivex.internal.operators.single.j_2<>(attributesRequest, vehicleRequestStep);
    }
}
