/*
 * Turns vehicle attributes into list holders: the first lambda tests each vehicle against
 * allowedStates, and the second lambda builds a VehicleAttributesDataHolder from it, with the
 * chain of t.D, s_2.C, s_2.D and s_2.G finished by ServiceUtils.normalizeList.
 */
package vehiclelist;

import app.vehicle.VehicleAttributesDataHolder;
import app.vehicle.VehicleAttributesUseCase;

import app.compat.ServiceUtils;

import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import ej.s_2;

import fg.t;

import java.util.EnumSet;
import java.util.List;

import qg.l_2;

import rg.i;

/**
 * Maps vehicles in the completed, pending and unknown provisioning states,
 * keeping the order of the input list.
 */
public final class AllVehicleStatesMapper implements VehicleAttributesUseCase.VehicleAttributesMapper {

    /**
     * Keep this set and the switch cases below in step: a state that passes the first lambda but
     * has no case reaches the default and throws e1.c_2.
     */
    public final EnumSet<ProvisioningState> allowedStates = EnumSet.of(ProvisioningState.COMPLETED, ProvisioningState.PENDING, ProvisioningState.UNKNOWN);

    @Override
    public List<VehicleAttributesDataHolder> map(String activeVin, List<VehicleAttributes> list, boolean isPullToRefreshEnabled) {
        i.e(activeVin, "activeVin");
        i.e(list, "list");

        return ServiceUtils.normalizeList(s_2.G(s_2.D(
            s_2.C(t.D(list), new l_2<VehicleAttributes, Boolean>() {
                @Override
                public Boolean s(VehicleAttributes vehicleAttributes) {
                    i.e(vehicleAttributes, "it");
                    // A vehicle with a null provisioning state gets false here, because an EnumSet
                    // never contains null.
                    return allowedStates.contains(vehicleAttributes.getProvisioningState());
                }
            }), new l_2<VehicleAttributes, VehicleAttributesDataHolder>() {

                @Override
                public VehicleAttributesDataHolder s(VehicleAttributes vehicle) {
                    ProvisioningState provisioningState = vehicle.getProvisioningState();
                    Integer annotationMessageId = null;
                    switch (provisioningState) {
                        case COMPLETED:
                            // COMPLETED leaves the message null, so the annotation flag built from
                            // it is false.
                            break;
                        case PENDING:
                            annotationMessageId = R.string.adts_my_vehicles_screen_vehicle_provisioning_activation_pending;
                            break;
                        case UNKNOWN:
                            annotationMessageId = R.string.adts_my_vehicles_screen_vehicle_provisioning_status_cannot_be_retrieved;
                            break;
                        default:
                            throw new e1.c_2();
                    }
                    // For a PENDING vehicle with a null nickname and isPullToRefreshEnabled true,
                    // the holder gets "" as nickname, true for both flags after the icon, the
                    // activation-pending message id, and false for pull-to-refresh, which only
                    // COMPLETED vehicles can get.
                    return new VehicleAttributesDataHolder(vehicle.getVin(),
                            vehicle.getNickname() == null ? "" : vehicle.getNickname(),
                            vehicle.getRegistrationNumber(),
                            vehicle.getVehicleModel().getIcon(),
                            annotationMessageId != null, vehicle.getProvisioningState() == ProvisioningState.PENDING,
                            annotationMessageId,
                            isPullToRefreshEnabled && vehicle.getProvisioningState() == ProvisioningState.COMPLETED,
                            i.a(activeVin, vehicle.getVin()),
                            vehicle.getHasLiveVhsSubscription());
                }
            })));
    }

}
