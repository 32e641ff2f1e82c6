/*
 * On each emitted string, copies the last contacted time kept in secure storage into the
 * repository's lastContactedTimeRelay; the emitted value itself is ignored.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class LastContactedConsumer<T> implements io.reactivex.functions.f_2 {

    public final VehicleRepository repository;

    public LastContactedConsumer(VehicleRepository vehicleRepository) {
        this.repository = vehicleRepository;
    }

    @Override
    public final void g(Object obj) {
        String it = (String) obj;
        VehicleRepository vehicleRepository = this.repository;
        String lastContacted = (String) vehicleRepository.secureStorage.get(String.class, ".last_contacted_time");
        // If nothing is stored, the relay keeps its previous value instead of receiving null.
        if (lastContacted != null) {
            vehicleRepository.lastContactedTimeRelay.update(lastContacted);
        }
    }
}
