/*
 * Decides whether CAC is inhibited from a CacStatus and a CacInhibitionStatus. An InhibitedStatus
 * wins whatever the operating state is. Otherwise ACTIVE gives NotInhibited, while INACTIVE and
 * UNKNOWN both give Inhibited(0).
 */
package app.cac;

import com.prireto.jaguar.api.remote.cac.CacInhibition;
import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;

/**
 * T1, T2 and R go unused, because the interface's type arguments are fixed to the CAC types.
 */
public final class CombineFunction<T1, T2, R> implements io.reactivex.functions.c_2<CacStatus, CacInhibitionStatus, CacInhibition> {
    @Override
    public CacInhibition apply(CacStatus cacStatus, CacInhibitionStatus cacRemoteFunctionInhibitedUseCase) {
        rg.i.f(cacStatus, "t1");
        rg.i.f(cacRemoteFunctionInhibitedUseCase, "t2");
        if (cacRemoteFunctionInhibitedUseCase instanceof CacInhibitionStatus.InhibitedStatus) {
            return new CacInhibition.Inhibited(0);
        }
        switch (cacStatus.getOperatingState()) {
            case INACTIVE:
            case UNKNOWN:
                return new CacInhibition.Inhibited(0);
            case ACTIVE:
                return CacInhibition.NotInhibited.INSTANCE;
            default:
                // Reached for any operating state other than the three listed; a null state fails
                // at the switch itself.
                throw new e1.c_2();
        }
    }
}
