/*
 * Chooses the range icon for a vehicle from its type and, for non-ICE vehicles, from the charge
 * status string.
 */
package app.units;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.feature.main.range.RangeIcon;

import java.util.Objects;

public final class RangeIconResolver {

  @NonNull
  public static RangeIcon resolveRangeIcon(@NonNull VehicleType vehicleType, @Nullable Charge charge) {
    // ICE vehicles have fixed icon
    if (vehicleType == VehicleType.ICE) {
      return RangeIcon.NOT_CONNECTED_ICE;
    }
    // Without charge data every vehicle, including a BEV, gets the ICE not-connected icon.
    if (charge == null) {
      return RangeIcon.NOT_CONNECTED_ICE;
    }

    switch (charge.getChargingStatus()) {
      case "CHARGING":
      case "INITIALIZATION":
      case "DELAY_INITIALIZATION":
      case "WAITINGTOCHARGE":
        return RangeIcon.CHARGING;
      case "PAUSED":
      case "FULLYCHARGED":
      case "BULKCHARGED":
        return RangeIcon.CONNECTED;
      case "UNKNOWN":
      case "FAULT":
        // An unknown or faulted charge on a wired connection still shows as connected;
        // Objects.equals also handles a null method, which falls through.
        if (Objects.equals(charge.getChargingMethod(), "WIRED")) {
          return RangeIcon.CONNECTED;
        }
        // falls through
      case "NOTCONNECTED":
      default:
        // Only BEV gets its own not-connected icon; every other type gets the ICE one.
        switch (vehicleType) {
          case BEV:
            return RangeIcon.NOT_CONNECTED_BEV;
          default:
            return RangeIcon.NOT_CONNECTED_ICE;
        }
    }
  }
}
