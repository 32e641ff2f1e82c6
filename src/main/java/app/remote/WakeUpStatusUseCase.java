/*
 * Produces the wake-up status stream that VehicleInfoUseCase consumes. It derives one stream from
 * the repository's active-VIN changes, passing this use case to PresenterCallbacks and
 * IndexedFunction. It then hands that stream and the wakeUpStatusRelay observable to t0_2, which
 * forms the returned Observable<WakeUpStatus>.
 */
package app.remote;

import app.remote2.PresenterCallbacks;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.t0_2;

import rg.Intrinsics;

import app.di.providers3.IndexedFunction;

import cg.Injectable;

import app.loader.LoaderManager;

@Injectable
public final class WakeUpStatusUseCase extends LoaderManager {
    public final VehicleRepository vehicleRepository;

    public WakeUpStatusUseCase(VehicleRepository vehicleRepository) {
        Intrinsics.e(vehicleRepository, "vehicleRepository");
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final Observable<WakeUpStatus> getMaybe() {
        Observable statusUpdates = this.vehicleRepository.observeActiveVinChanged().s(new PresenterCallbacks(23, this)).K(new IndexedFunction(14, this));
        Observable wakeUpStatus = this.vehicleRepository.wakeUpStatusRelay.observe();
        // getClass on a null reference throws NullPointerException, so a null stream fails here,
        // before t0_2 is built.
        statusUpdates.getClass();
        return new t0_2(statusUpdates, new io.reactivex.internal.functions.a_2.r_2(wakeUpStatus));
    }
}
