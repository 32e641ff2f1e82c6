package app.units;

import static org.junit.Assert.assertEquals;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.feature.main.range.RangeIcon;

import org.junit.Test;

/** The icon beside the range on home and in the range detail (jobs 8 and 16). */
public class RangeIconResolverTest {

    private static Charge charge(String status, String method) {
        Charge charge = new Charge();
        charge.setChargingStatus(status);
        charge.setChargingMethod(method);
        return charge;
    }

    @Test
    public void aFuelOnlyVehicleNeverShowsCharging() {
        assertEquals(RangeIcon.NOT_CONNECTED_ICE, RangeIconResolver.resolveRangeIcon(VehicleType.ICE, charge("CHARGING", "WIRED")));
    }

    @Test
    public void theChargingStateDecidesTheIconOfAPluggableVehicle() {
        assertEquals(RangeIcon.CHARGING, RangeIconResolver.resolveRangeIcon(VehicleType.PHEV, charge("WAITINGTOCHARGE", null)));
        assertEquals(RangeIcon.CONNECTED, RangeIconResolver.resolveRangeIcon(VehicleType.BEV, charge("FULLYCHARGED", null)));
        // An unknown or faulty state still counts as plugged in while the cable is in.
        assertEquals(RangeIcon.CONNECTED, RangeIconResolver.resolveRangeIcon(VehicleType.BEV, charge("FAULT", "WIRED")));
        assertEquals(RangeIcon.NOT_CONNECTED_BEV, RangeIconResolver.resolveRangeIcon(VehicleType.BEV, charge("UNKNOWN", "NOTCONNECTED")));
        assertEquals(RangeIcon.NOT_CONNECTED_ICE, RangeIconResolver.resolveRangeIcon(VehicleType.PHEV, charge("NOTCONNECTED", null)));
    }
}
