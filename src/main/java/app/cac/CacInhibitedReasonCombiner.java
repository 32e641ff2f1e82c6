/*
 * Reduces four CacInhibitionStatus streams into one CacInhibition: the status-with-vehicle-type,
 * security, service-state and running-climate checks. The service-state check wins outright when
 * it reports InhibitedStatus. Otherwise the reasons of the other three inhibited checks compete,
 * and the one with the lowest enum ordinal is reported. When no reason is selected, the result is
 * NotInhibited.INSTANCE.
 */
package app.cac;

import com.prireto.jaguar.api.remote.cac.CacInhibitedReason;
import com.prireto.jaguar.api.remote.cac.CacInhibition;
import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;

import inject.Injectable;

import java.util.Iterator;

@Injectable
public final class CacInhibitedReasonCombiner extends usecase.UseCase {
    public final CacStatusWithVehicleTypeUseCase cacStatusInhibitedUseCase;
    public final CacSecurityStatusUseCase cacSecurityStatusInhibitedUseCase;
    public final CacServiceStateUseCase cacRemoteFunctionInhibitedUseCase;
    public final CacRunningClimateStatusUseCase cacInProgressClimateInhibitedUseCase;

    public CacInhibitedReasonCombiner(CacStatusWithVehicleTypeUseCase cacStatusInhibitedUseCase, CacSecurityStatusUseCase cacSecurityStatusInhibitedUseCase, CacServiceStateUseCase cacRemoteFunctionInhibitedUseCase, CacRunningClimateStatusUseCase cacInProgressClimateInhibitedUseCase) {
        super();
        rg.i.e(cacStatusInhibitedUseCase, "cacStatusInhibitedUseCase");
        rg.i.e(cacSecurityStatusInhibitedUseCase, "cacSecurityStatusInhibitedUseCase");
        rg.i.e(cacRemoteFunctionInhibitedUseCase, "cacRemoteFunctionInhibitedUseCase");
        rg.i.e(cacInProgressClimateInhibitedUseCase, "cacInProgressClimateInhibitedUseCase");
        this.cacStatusInhibitedUseCase = cacStatusInhibitedUseCase;
        this.cacSecurityStatusInhibitedUseCase = cacSecurityStatusInhibitedUseCase;
        this.cacRemoteFunctionInhibitedUseCase = cacRemoteFunctionInhibitedUseCase;
        this.cacInProgressClimateInhibitedUseCase = cacInProgressClimateInhibitedUseCase;
    }

    @Override
    public final io.reactivex.Observable<CacInhibition> getMaybe() {
        // The callback's parameters follow the order the sources are passed in: first is the
        // status-with-vehicle-type stream, second security, third service state, fourth running
        // climate. The locals below are named in reverse, so t2 is the service-state value and t4
        // the status value.
        io.reactivex.Observable combined = io.reactivex.i.c(this.cacStatusInhibitedUseCase.getMaybe(), this.cacSecurityStatusInhibitedUseCase.getMaybe(), this.cacRemoteFunctionInhibitedUseCase.getMaybe(), this.cacInProgressClimateInhibitedUseCase.getMaybe(), new io.reactivex.functions.Function4() {
            @Override
            public final Object apply(Object first, Object second, Object third, Object fourth) {
                rg.i.f(first, "t1");
                rg.i.f(second, "t2");
                rg.i.f(third, "t3");
                rg.i.f(fourth, "t4");
                CacInhibitionStatus t1 = (CacInhibitionStatus) fourth;
                CacInhibitionStatus t2 = (CacInhibitionStatus) third;
                CacInhibitionStatus t3 = (CacInhibitionStatus) second;
                CacInhibitionStatus t4 = (CacInhibitionStatus) first;
                // A service-state inhibition short-circuits the other three checks, even when they
                // also carry reasons; the 0 passed here is not derived from any input.
                if (t2 instanceof CacInhibitionStatus.InhibitedStatus) {
                    return new CacInhibition.Inhibited(0);
                } else {
                    // Each slot holds the check's reason only when that check is InhibitedStatus,
                    // and null otherwise; slot 0 is the status check, 1 security, 2 running
                    // climate, and this order decides ties.
                    CacInhibitedReason[] reasons = new CacInhibitedReason[3];
                    CacInhibitedReasonCombiner.this.getClass();
                    reasons[0] = t4 instanceof CacInhibitionStatus.InhibitedStatus ? ((CacInhibitionStatus.InhibitedStatus) t4).reason : null;
                    CacInhibitedReasonCombiner.this.getClass();
                    reasons[1] = t3 instanceof CacInhibitionStatus.InhibitedStatus ? ((CacInhibitionStatus.InhibitedStatus) t3).reason : null;
                    CacInhibitedReasonCombiner.this.getClass();
                    reasons[2] = t1 instanceof CacInhibitionStatus.InhibitedStatus ? ((CacInhibitionStatus.InhibitedStatus) t1).reason : null;
                    // Pick the non-null reason with the lowest ordinal.
                    Object selected = null;
                    Iterator it = fg.k_2.Z(reasons).iterator();
                    if (it.hasNext()) {
                        selected = it.next();
                        if (it.hasNext()) {
                            int ordinal = ((CacInhibitedReason) selected).ordinal();
                            do {
                                Object next = it.next();
                                int nextOrdinal = ((CacInhibitedReason) next).ordinal();
                                // Strict greater-than keeps the earlier candidate when ordinals
                                // are equal. Example: with candidates of ordinal 3 then 1,
                                // selected starts at ordinal 3; since 3 > 1 it is replaced, and
                                // the reason with ordinal 1 is returned.
                                if (ordinal > nextOrdinal) {
                                    selected = next;
                                    ordinal = nextOrdinal;
                                }
                            } while (it.hasNext());
                        }
                    }
                    CacInhibitedReason inhibitedReason = (CacInhibitedReason) selected;
                    // When no reason was selected, control falls through to NotInhibited.INSTANCE,
                    // the same result as an uninhibited service state with no competing reasons.
                    if (inhibitedReason != null) {
                        return new CacInhibition.Inhibited(inhibitedReason);
                    }
                }
                return CacInhibition.NotInhibited.INSTANCE;
            }
        });
        rg.i.b(combined, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");
        return combined;
    }
}
