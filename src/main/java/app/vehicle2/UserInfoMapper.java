/*
 * Turns an upstream item into a follow-up stream from the vehicle repository. Variant 0 sends a
 * UserInfo through an authorized AuthSessionAction, and any other variant watches the vehicle
 * status for a VIN string.
 */
package app.vehicle2;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import account.requests.AuthSessionAction;

import io.reactivex.functions.Function;

public final class UserInfoMapper implements Function {
    public final int variant;
    public final VehicleRepository repository;

    public UserInfoMapper(VehicleRepository vehicleRepository, int i) {
        this.variant = i;
        this.repository = vehicleRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                UserInfo info = (UserInfo) obj;
                // The action is built from the integer 2, the repository and the user info, and it
                // runs through authRepository.callAuthorized.
                return this.repository.authRepository.callAuthorized(new AuthSessionAction(2, this.repository, info));
            }
            default:
                // Other variants take a VIN and follow that vehicle's status.
                return this.repository.observeVehicleStatus((String) obj);
        }
    }
}
