package app.feature;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType;
import com.prireto.jaguar.feature.health.HealthAlertPresenter;

import java.util.Set;

/**
 * kind 0 builds a HealthAlertPresenter.VehicleSummary and any other kind builds a
 * RemotePresenter.VehicleState2. Every cast depends on argument position, so inputs must arrive in
 * the listed order.
 */
public final class HealthFactory implements io.reactivex.functions.Function4 {
    public final int kind;

    public HealthFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                UserInfo.UserPreferences remoteInfoPrefs = (UserInfo.UserPreferences) obj;
                VehicleStatus remoteStatus = (VehicleStatus) obj2;
                FuelType remoteFuelType = (FuelType) obj3;
                VehicleType remoteVehicleType = (VehicleType) obj4;
                return new HealthAlertPresenter.VehicleSummary(remoteInfoPrefs, remoteStatus, remoteFuelType, remoteVehicleType);
            default:
                Set attributes = (Set) obj;
                VehicleType vehicleType = (VehicleType) obj2;
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj3;
                Boolean remoteIsToggleEnabled = (Boolean) obj4;
                return new app.remote3.RemotePresenter.VehicleState2(attributes, vehicleType, remoteIsToggleEnabled);
        }
    }
}
