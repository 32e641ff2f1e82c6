/*
 * Assembles a RangeDetails from four values. The units preference becomes a metric flag via
 * ObservableUseCase.isMetricUnit, charge and range come from the VehicleStatus, and the vehicle
 * type and Boolean pass through unchanged.
 */
package app.main2;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import app.loader.ObservableUseCase;
import app.range.RangeDetails;

public final class VehicleStatusZipper<T1, T2, T3, T4, R> implements io.reactivex.functions.h_2<T1, T2, T3, T4, R> {
	public final VehicleStatusCombiner parent;

	public VehicleStatusZipper(VehicleStatusCombiner vehicleStatusCombiner) {
		this.parent = vehicleStatusCombiner;
	}

	@Override
	public final R a(T1 t1, T2 t2, T3 t3, T4 t4) {
		rg.i.f(t1, "t1");
		rg.i.f(t2, "t2");
		rg.i.f(t3, "t3");
		rg.i.f(t4, "t4");
		// Inputs must arrive as t1 VehicleStatus, t2 VehicleType, t3 UserPreferences, t4 Boolean;
		// any other order fails the casts with ClassCastException.
		boolean isRemoteServiceRunning = ((Boolean) t4).booleanValue();
		UserInfo.UserPreferences userPreferences = (UserInfo.UserPreferences) t3;
		VehicleType vehicleType = (VehicleType) t2;
		VehicleStatus vehicleStatus = (VehicleStatus) t1;
		return (R) new RangeDetails(
				ObservableUseCase.isMetricUnit(userPreferences.getUnitsOfMeasurement()),
				vehicleStatus.getCharge(),
				vehicleStatus.getRange(),
				vehicleType,
				isRemoteServiceRunning);
	}
}
