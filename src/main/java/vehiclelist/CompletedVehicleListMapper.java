/*
 * Builds list holders from the vehicles that pass CompletedVehicleFilter, wrapping that result in
 * r_2 with a NicknameComparator before toExistedVehicleDataHolder converts each vehicle.
 */
package vehiclelist;

import app.vehicle.VehicleAttributesDataHolder;
import app.vehicle.VehicleAttributesUseCase;

import app.compat.ServiceUtils;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import ej.r_2;
import ej.s_2;

import fg.t;

import java.util.List;

import qg.l_2;

import rg.i;

public final class CompletedVehicleListMapper implements VehicleAttributesUseCase.VehicleAttributesMapper {
	
	@Override
	public List<VehicleAttributesDataHolder> map(String activeVin, List<VehicleAttributes> list, boolean isPullToRefreshEnabled) {
		i.e(activeVin, "activeVin");
		i.e(list, "list");
		
		return ServiceUtils.normalizeList(s_2.G(s_2.D(
				new r_2(s_2.C(t.D(list), CompletedVehicleFilter.instance), new NicknameComparator<>()),
				new l_2<VehicleAttributes, VehicleAttributesDataHolder>() {
			@Override
			public VehicleAttributesDataHolder s(VehicleAttributes vehicle) {
				i.e(vehicle, "it");
				return toExistedVehicleDataHolder(vehicle, activeVin, isPullToRefreshEnabled);
			}
		})));
	}
	
	private VehicleAttributesDataHolder toExistedVehicleDataHolder(VehicleAttributes vehicle, String activeVin, boolean isPullToRefreshEnabled) {
		// Unlike the other two mappers, this passes a null nickname on unchanged, fixes the two
		// flags and the message as false, false and null, and uses isPullToRefreshEnabled as given
		// for pull-to-refresh.
		return new VehicleAttributesDataHolder(
				vehicle.getVin(),
				vehicle.getNickname(),
				vehicle.getRegistrationNumber(),
				vehicle.getVehicleModel().getIcon(),
				false,
				false,
				null,
				isPullToRefreshEnabled,
				i.a(activeVin, vehicle.getVin()),
				vehicle.getHasLiveVhsSubscription());
	}
	
}
