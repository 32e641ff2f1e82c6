/*
 * Derives the security-related CacInhibitionStatus from the shared CAC status stream. The
 * per-status work is done in a MultiDispatcher that receives this use case, which also gives it
 * the vehicleRepository field. CacInhibitedReasonCombiner reads the result as its second source
 * and candidate slot 1.
 */
package app.cac;

import app.callback.MultiDispatcher;

import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import inject.Injectable;

@Injectable
public final class CacSecurityStatusUseCase extends usecase.UseCase {
    public final CacStatusUseCase cacStatusUseCase;
    public final VehicleRepository vehicleRepository;

    public CacSecurityStatusUseCase(CacStatusUseCase cacStatusUseCase, VehicleRepository vehicleRepository) {
        super();
        rg.i.e(cacStatusUseCase, "cacStatusUseCase");
        rg.i.e(vehicleRepository, "vehicleRepository");
        this.cacStatusUseCase = cacStatusUseCase;
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final io.reactivex.Observable<CacInhibitionStatus> getMaybe() {
        io.reactivex.Observable securityStatus = this.cacStatusUseCase.getMaybe().K(new MultiDispatcher(22, this));
        rg.i.d(securityStatus, "cacStatusUseCase.execute\u2026          }\n            }");
        return securityStatus;
    }
}
