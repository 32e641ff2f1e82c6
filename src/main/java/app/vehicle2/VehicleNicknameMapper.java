/*
 * Builds a nickname update for one vehicle from its attributes. apply forms a map of the captured
 * nickname and the vehicle's registration number, and wraps it with the repository and VIN in an
 * AccountRequestAction. It sends that through authRepository.callAuthorized and returns the
 * result.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.Map;

import account.requests.AccountRequestAction;

public final class VehicleNicknameMapper implements io.reactivex.functions.m_2 {
    public final VehicleRepository repository;
    public final String vin;
    public final String nickname;

    public VehicleNicknameMapper(VehicleRepository baseVehicleRepository, String $vin, String $nickname) {
        this.repository = baseVehicleRepository;
        this.vin = $vin;
        this.nickname = $nickname;
    }

    @Override
    public final Object apply(Object vehicleAttributes) {
        VehicleRepository this$0 = this.repository;
        String $vin = this.vin;
        String $nickname = this.nickname;
        rg.i.e(this$0, "this$0");
        rg.i.e($vin, "$vin");
        rg.i.e($nickname, "$nickname");
        rg.i.e(((VehicleAttributes) vehicleAttributes), "vehicleAttributes");
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair<>("nickname", $nickname);
        String registrationNumber = ((VehicleAttributes) vehicleAttributes).getRegistrationNumber();
        // A missing registration number is sent as an empty string, so the map always holds both
        // keys.
        if (registrationNumber == null) {
            registrationNumber = "";
        }
        pairs[1] = new kotlin.Pair<>("registrationNumber", registrationNumber);
        // Example: nickname "Work car" and no registration give the map nickname="Work car",
        // registrationNumber="".
        Map data = fg.d0_2.S(pairs);
        AccountRequestAction accountRequest = new AccountRequestAction(this$0, data, $vin);
        return this$0.authRepository.callAuthorized(accountRequest);
    }
}
