/*
 * Declares a mapping from a VehicleModel to its image id pair.
 */
package app.carimage;

import com.prireto.jaguar.api.vehicle.VehicleModel;

public interface CarImageAndMaskImageMapper {
    CarImageAndMaskImage toCarImage(VehicleModel vehicleModel);
}
