/*
 * A VehicleInfo that returns the same fixed values on every call: PLACEHOLDER model, ICE type,
 * label UNKNOWN and code 0.
 */
package app.toggle;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;

public final class UnknownVehicleInfo implements VehicleInfo {

	@Override
	public final VehicleModel getModel() {
		return VehicleModel.PLACEHOLDER;
	}

	@Override
	public final VehicleType getVehicleType() {
		return VehicleType.ICE;
	}

	@Override
	public final String getLabel() {
		return "UNKNOWN";
	}

	@Override
	public final int getCode() {
		return 0;
	}

}
