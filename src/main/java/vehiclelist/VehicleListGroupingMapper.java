/*
 * Builds list holders by bucketing vehicles per provisioning state, reordering whole buckets by
 * their state key, sorting inside some buckets, flattening, and mapping each vehicle to a
 * VehicleAttributesDataHolder. No state check comes before the final switch, so a state other than
 * COMPLETED, PENDING or UNKNOWN throws e1.c_2 there instead of being skipped.
 */
package vehiclelist;

import app.vehicle.VehicleAttributesDataHolder;
import app.vehicle.VehicleAttributesUseCase;

import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.Pair;

import fg.n_2;
import fg.p_2;
import fg.r_2;
import fg.t;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rg.i;

/**
 * Maps list of VehicleAttributes to VehicleAttributesDataHolder
 *   - Group items by provisioning state
 *   - Order the groups by provisioning state
 *   - Sort completed vehicles by nickname and pending vehicles by vin
 *   - Add the status message for pending and unknown vehicles
 */
public final class VehicleListGroupingMapper implements VehicleAttributesUseCase.VehicleAttributesMapper {

    @Override
    public List<VehicleAttributesDataHolder> map(String activeVin, List<VehicleAttributes> list, boolean isPullToRefreshEnabled) {
        i.e(activeVin, "activeVin");
        i.e(list, "list");

        r_2 in = t.D(list);

        // group
        LinkedHashMap<ProvisioningState, List<VehicleAttributes>> groupedMap = new LinkedHashMap<>();
        for (Iterator iterator = in.iterator(); iterator.hasNext();) {
            VehicleAttributes vehicle = (VehicleAttributes) iterator.next();
            // A null state becomes a null map key here; at the latest, the switch over group keys
            // below throws NullPointerException for it.
            ProvisioningState provisioningState = vehicle.getProvisioningState();
            // The LinkedHashMap keeps states in first-seen order; for example, [C1, P1, C2] yields
            // COMPLETED [C1, C2] then PENDING [P1], with input order kept inside each group.
            List<VehicleAttributes> group = groupedMap.get(provisioningState);
            if (group == null) {
                group = new ArrayList<>();
                groupedMap.put(provisioningState, group);
            }
            group.add(vehicle);
        }

        // Capacity is the number of distinct states seen, one Pair per group.
        List<Pair> mappedList = new ArrayList<>(groupedMap.size());
        for (Map.Entry<ProvisioningState, List<VehicleAttributes>> entry: groupedMap.entrySet() ) {
            ProvisioningState key = entry.getKey();
            List<VehicleAttributes> value = entry.getValue();
            // Each Pair holds a state and its whole group list, so the comparator below moves
            // whole groups and never splits one.
            mappedList.add(new Pair(key, value));
        }

        Iterable<Pair> orderedList = t.d0(mappedList, new ProvisioningGroupComparator<>()); // order groups by provisioning state
        ArrayList<List<VehicleAttributes>> sortedList = new ArrayList<>(n_2.y(orderedList, 10));
        for (Pair pair: orderedList) {
            ProvisioningState key = (ProvisioningState) pair.getFirst();
            List<VehicleAttributes> sortedAttrs = (List<VehicleAttributes>) pair.getSecond();
            switch (key) {
                case COMPLETED:
                    // sort by nickname
                    sortedAttrs = t.d0(sortedAttrs, new NullSafeNicknameComparator<>());
                    break;
                case PENDING:
                    // sort by vin
                    sortedAttrs = t.d0(sortedAttrs, new VinComparator<>());
                    break;
                default:
                    // keep original order
                    break;
            }
            sortedList.add(sortedAttrs);
        }

        // flatten the groups
        ArrayList<VehicleAttributes> flattenedList = new ArrayList<>();
        // Groups are appended in sortedList order, so the final list follows the group order and
        // the per-group sorting above.
        for (Iterable<VehicleAttributes> lis : sortedList) {
            p_2.B(lis, flattenedList);
        }

        // finally map to VehicleAttributesDataHolder
        ArrayList<VehicleAttributesDataHolder> dataHolders = new ArrayList<>(n_2.y(flattenedList, 10));
        // Each holder is filled the same way AllVehicleStatesMapper fills it; for example, an
        // UNKNOWN vehicle gets the cannot-be-retrieved message, true for the annotation flag,
        // false for the pending flag and false for pull-to-refresh whatever isPullToRefreshEnabled
        // is.
        for (VehicleAttributes vehicleAttributes : flattenedList) {
            ProvisioningState vehicleAttributesProvisioningState = vehicleAttributes.getProvisioningState();
            Integer messageId = null;
            switch (vehicleAttributesProvisioningState) {
                case COMPLETED:
                    break;
                case PENDING:
                    messageId = R.string.adts_my_vehicles_screen_vehicle_provisioning_activation_pending;
                    break;
                case UNKNOWN:
                    messageId = R.string.adts_my_vehicles_screen_vehicle_provisioning_status_cannot_be_retrieved;
                    break;
                default:
                    throw new e1.c_2();
            }
            // A null nickname becomes "", and the active flag comes from i.a on activeVin and the
            // vehicle's VIN.
            dataHolders.add(new VehicleAttributesDataHolder(vehicleAttributes.getVin(), vehicleAttributes.getNickname() ==
                    null ? "" : vehicleAttributes.getNickname(),
                    vehicleAttributes.getRegistrationNumber(),
                    vehicleAttributes.getVehicleModel().getIcon(),
                    messageId != null, vehicleAttributes.getProvisioningState() == ProvisioningState.PENDING,
                    messageId,
                    isPullToRefreshEnabled && vehicleAttributes.getProvisioningState() == ProvisioningState.COMPLETED,
                    i.a(activeVin, vehicleAttributes.getVin()),
                    vehicleAttributes.getHasLiveVhsSubscription()));
        }

        return t.h0(dataHolders);
    }

}
