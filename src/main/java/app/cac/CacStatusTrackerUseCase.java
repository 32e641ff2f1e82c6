/*
 * Produces an AirQualityState stream derived from the shared CAC status stream. Each status is
 * handed to a ReactiveLambda that holds this use case. Through that one reference, the cycle start
 * time use case, the CAC view model, the vehicle repository and the analytics tracker are all
 * reachable from it.
 */
package app.cac;

import analytics.AnalyticsTracker;

import com.prireto.jaguar.api.remote.cac.AirQualityState;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import inject.Injectable;

@Injectable
public final class CacStatusTrackerUseCase extends usecase.UseCase {
    public final CacCycleStartTimeUseCase cacCycleStartTimeUseCase;
    public final AnalyticsTracker analytics;
    public final VehicleRepository vehicleRepository;
    public final CacStatusUseCase statusUseCase;
    public final CacViewModel cacRepository;

    public CacStatusTrackerUseCase(CacStatusUseCase statusUseCase, CacCycleStartTimeUseCase cacCycleStartTimeUseCase, CacViewModel cacRepository, VehicleRepository vehicleRepository, AnalyticsTracker analytics) {
        super();
        rg.i.e(statusUseCase, "statusUseCase");
        rg.i.e(cacCycleStartTimeUseCase, "cacCycleStartTimeUseCase");
        rg.i.e(cacRepository, "cacRepository");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(analytics, "analytics");
        this.statusUseCase = statusUseCase;
        this.cacCycleStartTimeUseCase = cacCycleStartTimeUseCase;
        this.cacRepository = cacRepository;
        this.vehicleRepository = vehicleRepository;
        this.analytics = analytics;
    }

    @Override
    public final io.reactivex.Observable<AirQualityState> getMaybe() {
        // A new ReactiveLambda is created on every getMaybe call, so streams returned by separate
        // calls do not share one lambda instance.
        io.reactivex.Observable maybe = this.statusUseCase.getMaybe().K((io.reactivex.functions.Function) new app.dranovo.ReactiveLambda(7, this));
        rg.i.d(maybe, "statusUseCase.execute()\n\u2026          }\n            }");
        return maybe;
    }
}
