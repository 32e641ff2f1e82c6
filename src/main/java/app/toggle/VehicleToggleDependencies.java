/*
 * Groups an AuthSession, a VehicleRepository and a VehicleTypeProvider in final fields, each set
 * once in the constructor; the class adds no behavior of its own.
 */
package app.toggle;

import app.auth.AuthSession;
import app.vehicle2.VehicleTypeProvider;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleToggleDependencies {

	public final AuthSession dispatcher;
	public final VehicleRepository vehicleRepository;
	public final VehicleTypeProvider settings;

	public VehicleToggleDependencies(final AuthSession dispatcher, final VehicleRepository vehicleRepository, final VehicleTypeProvider settings) {
		this.dispatcher = dispatcher;
		this.vehicleRepository = vehicleRepository;
		this.settings = settings;
	}

}
