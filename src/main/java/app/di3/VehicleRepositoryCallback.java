/*
 * Callback for VehicleRepository streams that acts as both Function and Consumer, with one variant
 * field choosing the branch in each. As a Function, variant 0 turns a string into a stream built
 * on the repository's last-contacted-time relay, and any other variant returns the vehicle status
 * stream for that VIN. As a Consumer, variant 0 takes a pair of attribute list and flag, logs the
 * pending count, and updates the stored attributes and active VIN. Any other variant tags a
 * vehicle status and saves it.
 */
package app.di3;

import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.analytics.Event;
import app.remote2.RxFunctionAdapter;
import app.vehicle2.StringCapturingFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VehicleRepositoryCallback implements Function, Consumer {
  public final int variant;
  public final VehicleRepository repository;

  @Override
  public Object apply(Object obj) {
    switch (this.variant) {
      case 0:
        String str = (String) obj;
        VehicleRepository vehicleRepository = this.repository;
        // Observing the relay takes no argument; the input string joins the chain only through the
        // StringCapturingFunction at its end.
        io.reactivex.internal.operators.observable.m_2 lastContacted = vehicleRepository.lastContactedTimeRelay.observe().p();
        io.reactivex.internal.operators.observable.o1_2 source =
            new io.reactivex.internal.operators.observable.o1_2<>(lastContacted);
        RxFunctionAdapter adapter = new RxFunctionAdapter(5);
        io.reactivex.internal.operators.observable.w_2 adapted =
            new io.reactivex.internal.operators.observable.w_2<>(source, adapter);
        StringCapturingFunction vinFunction = new StringCapturingFunction(str, 0);
        return new io.reactivex.internal.operators.observable.q0_2<>(adapted, vinFunction);
      default:
        String str2 = (String) obj;
        return this.repository.observeVehicleStatus(str2);
    }
  }

  @Override
  public void accept(Object obj) {
    switch (this.variant) {
      case 0:
        kotlin.Pair pair = (kotlin.Pair) obj;
        VehicleRepository vehicleRepository = this.repository;
        List list = (List) pair.getFirst();
        Boolean bool = (Boolean) pair.getSecond();
        Event event = Event.VEHICLES_IN_ACTIVE_LEGISLATED_STATE;
        // Counts PENDING entries: with three vehicles of which two are PENDING, the event carries
        // 2. The i < 0 test catches int wraparound and throws instead of logging a negative count.
        int i = 0;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((VehicleAttributes) it.next()).getProvisioningState() == ProvisioningState.PENDING) {
                    i++;
                    if (i < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        event.setValue(i);
        vehicleRepository.analytics.logEvent(event);
        // Emitted before the storage branch, so it fires for empty lists too.
        vehicleRepository.vehicleListUpdating.onNext(Boolean.TRUE);
        if (list.isEmpty() ^ true) {
            vehicleRepository.secureStorage.put(list, ".vehicle_attributes");
            // An existing active VIN is kept; a new one is chosen only when none is set.
            if (!vehicleRepository.hasActiveVin()) {
                ArrayList arrayList = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    VehicleAttributes vehicleAttributes = (VehicleAttributes) next2;
                    // Only COMPLETED vehicles qualify, and when the flag is true they must also
                    // have a live VHS subscription.
                    if (vehicleAttributes.getProvisioningState() == ProvisioningState.COMPLETED && (!bool.booleanValue() || vehicleAttributes.getHasLiveVhsSubscription())) {
                        arrayList.add(next2);
                    }
                }
                VehicleAttributes vehicleAttributes2 = (VehicleAttributes) fg.t.M(0, arrayList);
                String vin = vehicleAttributes2 != null ? vehicleAttributes2.getVin() : null;
                // With no qualifying vehicle the stored active VIN becomes an empty string rather
                // than null.
                if (vin == null) {
                    vin = "";
                }
                vehicleRepository.secureStorage.put(vin, ".active_vin");
            }
        } else {
            // An empty list removes the stored attributes, resets the attributes relay and clears
            // the active VIN.
            vehicleRepository.secureStorage.remove(".vehicle_attributes");
            vehicleRepository.vehicleAttributesRelay.update(fg.v_2.a);
            vehicleRepository.clearActiveVin();
        }
        return;
      default:
        VehicleStatus vehicleStatus = (VehicleStatus) obj;
        VehicleRepository vehicleRepository2 = this.repository;
        // Tagged before saving so the saved status carries the "rvs" source.
        vehicleStatus.setSource("rvs");
        vehicleRepository2.saveVehicleStatus(vehicleStatus);
        return;
    }
  }

  public VehicleRepositoryCallback(VehicleRepository vehicleRepository, int i) {
    this.variant = i;
    this.repository = vehicleRepository;
  }
}
