/*
 * Holds the settings and vehicle repositories and defines AlarmState, a snapshot that joins an
 * enabled flag with alarm and driving flags read from a VehicleStatus.
 */
package app.main2;

import app.di.Injectable;
import app.remote2.RemoteEngineService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

@Injectable
public final class VehicleAlarmStatusUseCase {
	public final VehicleRepository vehicleRepository;
	public final RemoteEngineService settingsRepository;

	public VehicleAlarmStatusUseCase(
			RemoteEngineService settingsRepository,
			VehicleRepository vehicleRepository) {
		this.settingsRepository = settingsRepository;
		this.vehicleRepository = vehicleRepository;
	}

	public static final class AlarmState {
		public boolean isAlarming;
		public boolean isBeingDriven;
		public boolean isEnabled;

		/**
		 * Reads the VehicleStatus once, so later status changes are not reflected. The fields are
		 * not final and can be overwritten afterwards.
		 */
		public AlarmState(boolean enabled, VehicleStatus vehicleStatus) {
			this.isEnabled = enabled;
			this.isAlarming = vehicleStatus.getSecurityStatus().isAlarming();
			this.isBeingDriven = vehicleStatus.isBeingDriven();
		}

	}
}
