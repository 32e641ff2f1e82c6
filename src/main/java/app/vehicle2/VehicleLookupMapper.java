/*
 * For each vehicle in a VehiclesResponse, requests that vehicle's attributes by its VIN, using the
 * stored auth header and the device id from the stored Auth. The request is wrapped by
 * io.reactivex.o.of and then combined with a SwitchingFunction of kind 6 that holds the original
 * vehicle.
 */
package app.vehicle2;

import app.mapping.SwitchingFunction;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.VehiclesResponse;
import com.prireto.jaguar.api.vehicle.VehicleService;

public final class VehicleLookupMapper implements io.reactivex.functions.m_2 {

    public final VehicleService vehicleApi;
    public final String authHeader;
    public final Auth auth;

    public VehicleLookupMapper(VehicleService vehicleService, String str, Auth auth) {
        this.vehicleApi = vehicleService;
        this.authHeader = str;
        this.auth = auth;
    }

    @Override
    public final Object apply(Object obj) {
        VehicleService this$0 = this.vehicleApi;
        String str = this.authHeader;
        Auth auth = this.auth;
        VehiclesResponse.Vehicle it = (VehiclesResponse.Vehicle) obj;
        // The header is used exactly as it was given to the constructor, with nothing added here,
        // whereas VinVehicleFetcher builds its own Bearer header.
        io.reactivex.o attributesRequest = io.reactivex.o.of(this$0.api.getVehicleAttributes(str, auth.getDeviceId(), it.getVin()));
        SwitchingFunction switchingFunction = new SwitchingFunction(6, it);
        attributesRequest.getClass();
        return new io.reactivex.internal.operators.single.p_2<>(attributesRequest, switchingFunction);
    }
}
