/*
 * Builds an authorized remote-service request from one vehicle-attributes value. apply puts the
 * captured user info, repository, service type and string together with the incoming attributes
 * into a ServiceRequestAuth, and returns whatever the repository's authRepository.callAuthorized
 * gives back for it.
 */
package app.vehicle2;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

public final class AuthorizedRequestMapper implements io.reactivex.functions.m_2 {
    public final VehicleRepository repository;
    public final String vin;
    public final ServiceType serviceType;
    public final UserInfo userInfo;

    public AuthorizedRequestMapper(VehicleRepository baseVehicleRepository, String $vin, ServiceType $serviceType, UserInfo userInfo) {
        this.repository = baseVehicleRepository;
        this.vin = $vin;
        this.serviceType = $serviceType;
        this.userInfo = userInfo;
    }

    @Override
    public final Object apply(Object vehicleAttributes) {
        VehicleRepository this$0 = this.repository;
        String $vin = this.vin;
        ServiceType $serviceType = this.serviceType;
        UserInfo $userInfo = this.userInfo;
        rg.i.e(this$0, "this$0");
        rg.i.e($userInfo, "$userInfo");
        // The input is cast to VehicleAttributes here, so any other element type fails with
        // ClassCastException before a request is built.
        rg.i.e(((VehicleAttributes) vehicleAttributes), "vehicleAttributes");
        ServiceRequestAuth vehicleAttributes2 = new ServiceRequestAuth($userInfo, this$0, $serviceType, (VehicleAttributes) vehicleAttributes, $vin);
        return this$0.authRepository.callAuthorized(vehicleAttributes2);
    }
}
