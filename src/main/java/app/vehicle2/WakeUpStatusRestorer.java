/*
 * On any emitted item, which it ignores, loads the WakeUpStatus saved under
 * ".vehicle_sleep_status" in secure storage and publishes it to wakeUpStatusRelay. When nothing is
 * stored, the relay keeps its current value.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;

import io.reactivex.functions.Consumer;

public final class WakeUpStatusRestorer<T> implements Consumer {
    public final VehicleRepository repository;

    public WakeUpStatusRestorer(VehicleRepository vehicleRepository) {
        this.repository = vehicleRepository;
    }

    @Override
    public final void accept(Object obj) {
        VehicleRepository repository = this.repository;
        WakeUpStatus status = (WakeUpStatus) repository.secureStorage.get(WakeUpStatus.class, ".vehicle_sleep_status");
        if (status != null) {
            repository.wakeUpStatusRelay.update(status);
        }
    }
}
