/*
 * Declares a CacOffBoardAirQuality stream that starts from the CAC status stream and hands each
 * status to a PresenterCallbacks built with 16 and this instance. The CAC repository, phone label
 * provider and vehicle position source sit in public fields, and getMaybe itself reads none of
 * them.
 */
package app.cac;

import app.inject.Injectable;
import app.remote2.PresenterCallbacks;

@Injectable
public final class CacRemoteSync extends app.loader.LoaderManager {
    public final CacStatusUseCase statusUseCase;
    public final com.prireto.jaguar.api.remote.cac.CacViewModel cacRepository;
    public final app.auth.LabelProvider phoneRepository;
    public final app.vehicle5.VehiclePositionSource vehiclePositionUseCase;

    public CacRemoteSync(
            final CacStatusUseCase statusUseCase,
            final com.prireto.jaguar.api.remote.cac.CacViewModel cacRepository,
            final app.auth.LabelProvider phoneRepository,
            final app.vehicle5.VehiclePositionSource vehiclePositionUseCase) {
        rg.i.e(statusUseCase, "statusUseCase");
        rg.i.e(cacRepository, "cacRepository");
        rg.i.e(phoneRepository, "phoneRepository");
        rg.i.e(vehiclePositionUseCase, "vehiclePositionUseCase");
        this.statusUseCase = statusUseCase;
        this.cacRepository = cacRepository;
        this.phoneRepository = phoneRepository;
        this.vehiclePositionUseCase = vehiclePositionUseCase;
    }

    @Override
    public final io.reactivex.i<com.prireto.jaguar.api.remote.cac.CacOffBoardAirQuality> getMaybe() {
        // Passing this exposes the stored repositories to PresenterCallbacks. The constructor sets
        // every field before any caller can reach getMaybe.
        io.reactivex.i result = this.statusUseCase.getMaybe().K(new PresenterCallbacks(16, this));
        rg.i.d(result, "statusUseCase.execute()\n\u2026          }\n            }");
        return result;
    }

}
