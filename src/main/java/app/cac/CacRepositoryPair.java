/*
 * Holds the same three dependencies as CacRepositories, a CAC repository, a vehicle repository and
 * a DateUtils dataStore, in final public fields with no further logic.
 */
package app.cac;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class CacRepositoryPair {
    public final com.prireto.jaguar.api.remote.cac.CacViewModel cacRepository;
    public final VehicleRepository vehicleRepository;
    public final app.di3.DateUtils dataStore;

    public CacRepositoryPair(
            final com.prireto.jaguar.api.remote.cac.CacViewModel cacRepository,
            final VehicleRepository vehicleRepository,
            final app.di3.DateUtils dataStore) {
        rg.i.e(cacRepository, "cacRepository");
        rg.i.e(vehicleRepository, "vehicleRepository");
        this.cacRepository = cacRepository;
        this.vehicleRepository = vehicleRepository;
        // dataStore alone skips the rg.i.e call that the two repositories go through before
        // assignment.
        this.dataStore = dataStore;
    }

}
