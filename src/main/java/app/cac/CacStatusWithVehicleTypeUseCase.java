/*
 * Yields the status-based CacInhibitionStatus from three sources read in a fixed order: the CAC
 * status, the vehicle type, and the completion timeouts from CacCompletionTimeoutsUseCase. The
 * joined values go through a LambdaDispatcher that holds this use case. CacInhibitedReasonCombiner
 * takes the result as its first source, whose reason sits in candidate slot 0 and so wins ties on
 * equal ordinals.
 */
package app.cac;

import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;

import inject.Injectable;

import app.vehicle2.VehicleTypeProvider;

@Injectable
public final class CacStatusWithVehicleTypeUseCase extends usecase.UseCase {
    public final CacCompletionTimeoutsUseCase completionTimeoutUseCase;
    public final VehicleTypeProvider vehicleTypeUseCase;
    public final CacStatusUseCase cacStatusUseCase;

    public CacStatusWithVehicleTypeUseCase(CacStatusUseCase cacStatusUseCase, VehicleTypeProvider vehicleTypeUseCase, CacCompletionTimeoutsUseCase completionTimeoutUseCase) {
        super();
        rg.i.e(cacStatusUseCase, "cacStatusUseCase");
        rg.i.e(vehicleTypeUseCase, "vehicleTypeUseCase");
        rg.i.e(completionTimeoutUseCase, "completionTimeoutUseCase");
        this.cacStatusUseCase = cacStatusUseCase;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.completionTimeoutUseCase = completionTimeoutUseCase;
    }

    @Override
    public final io.reactivex.Observable<CacInhibitionStatus> getMaybe() {
        io.reactivex.Observable maybe = this.cacStatusUseCase.getMaybe();
        io.reactivex.Observable maybe2 = this.vehicleTypeUseCase.getMaybe();
        io.reactivex.Observable maybe3 = this.completionTimeoutUseCase.getMaybe();
        rg.i.f(maybe, "source1");
        // Uses the same joiner, e7.d_2.a, and the same status-first source order as
        // CacCycleStatusCombiner.
        io.reactivex.Observable combined = io.reactivex.i.d(maybe, maybe2, maybe3, e7.d_2.a);
        rg.i.b(combined, "Observable.combineLatest\u2026 -> Triple(t1, t2, t3) })");
        return new io.reactivex.internal.operators.observable.q0_2<>(combined, new app.expiry.LambdaDispatcher(12, this));
    }
}
