/*
 * Contract that describes a vehicle by model, vehicle type, text label and integer code.
 */
package app.toggle;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;

public interface VehicleInfo {

	public abstract VehicleModel getModel();

	public abstract VehicleType getVehicleType();

	public abstract String getLabel();

	public abstract int getCode();

}
