/*
 * On any emitted item, which it ignores, reads the VIN saved under ".active_vin" in the
 * repository's secure storage and pushes it into activeVinRelay. When nothing is stored, the relay
 * is left as it was.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.functions.Consumer;

public final class ActiveVinRestorer<T> implements Consumer {
    public final VehicleRepository repository;

    public ActiveVinRestorer(VehicleRepository vehicleRepository) {
        this.repository = vehicleRepository;
    }

    @Override
    public final void accept(Object obj) {
        VehicleRepository repository = this.repository;
        String activeVin = (String) repository.secureStorage.get(String.class, ".active_vin");
        if (activeVin != null) {
            repository.activeVinRelay.update(activeVin);
        }
    }
}
