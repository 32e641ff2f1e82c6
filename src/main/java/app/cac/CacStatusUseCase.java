/*
 * Produces the CAC status stream that each other loader in this package starts from. Every change
 * of active VIN from the vehicle repository goes to an IndexedSwitchFunction built with 12 and
 * this instance. The result then passes through a MultiFunctionAdapter with index 26.
 */
package app.cac;

import app.inject.Injectable;
import app.remote2.MultiFunctionAdapter;
import app.switchmap.IndexedSwitchFunction;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;

import io.reactivex.internal.operators.observable.q0_2;

@Injectable
public class CacStatusUseCase extends app.loader.LoaderManager {

    /**
     * The only dependency. Each getMaybe call assembles a new stream from its active-VIN changes.
     */
    public final VehicleRepository vehicleRepository;

    public CacStatusUseCase(final VehicleRepository vehicleRepository) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public io.reactivex.i<CacStatus> getMaybe() {
        io.reactivex.i statuses = this.vehicleRepository
                .observeActiveVinChanged()
                .K(new IndexedSwitchFunction(12, this));
        MultiFunctionAdapter adapter = new MultiFunctionAdapter(26);
        return new q0_2<>(statuses, adapter);
    }
}
