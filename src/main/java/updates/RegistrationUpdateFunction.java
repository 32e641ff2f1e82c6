package updates;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.Map;

import account.requests.AccountRequestAction;

/**
 * Builds an account update holding the vehicle's current nickname and the new registration number,
 * then sends it as an authorized request; the counterpart of app.vehicle2.VehicleNicknameMapper.
 * kind 2 is the only form the callers use.
 */
public final class RegistrationUpdateFunction implements io.reactivex.functions.m_2 {
    public final VehicleRepository repository;
    public final String vin;
    public final String registrationNumber;
    public final int kind;

    public RegistrationUpdateFunction(VehicleRepository repository, String vin, String registrationNumber, int kind) {
        this.repository = repository;
        this.vin = vin;
        this.registrationNumber = registrationNumber;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object vehicleAttributes) {
        if (this.kind != 2) {
            throw new IllegalStateException("RegistrationUpdateFunction has no kind " + this.kind);
        }
        rg.i.e(((VehicleAttributes) vehicleAttributes), "vehicleAttributes");
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair<>("nickname", ((VehicleAttributes) vehicleAttributes).getNickname());
        pairs[1] = new kotlin.Pair<>("registrationNumber", this.registrationNumber);
        Map data = fg.d0_2.S(pairs);
        AccountRequestAction accountRequest = new AccountRequestAction(this.repository, data, this.vin);
        return this.repository.authRepository.callAuthorized(accountRequest);
    }
}
