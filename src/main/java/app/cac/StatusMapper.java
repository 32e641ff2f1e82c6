/*
 * Bundles four unrelated mapping functions in one class, with the branch chosen by the kind fixed
 * at construction. Kind 0 turns a CacStatus into its isActive flag, and 1 unwraps a climate type
 * from a SelectClimateType action. Kind 2 reads whether the security status is alarming, and 3
 * checks a set of service names.
 */
package app.cac;


import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.internal.operators.observable.r0_2;

public final class StatusMapper implements io.reactivex.functions.m_2 {
    /**
     * Final and set once, so an instance always applies the same branch. Each input must be of the
     * type that branch casts to, or apply throws ClassCastException.
     */
    public final int kind;

    public StatusMapper(int k) { this.kind = k; }

    @Override
    public final java.lang.Object apply(java.lang.Object it) throws java.io.InvalidObjectException {
        switch (this.kind) {
            case 0:
                {
                    final CacStatus it1 = (CacStatus) it;
                    rg.i.e(it1, "cacStatus");
                    return it1.isActive();
                }
            case 1:
                {
                    final climate2.SelectClimateAction it2 = (climate2.SelectClimateAction) it;
                    rg.i.e(it2, "it");
                    if (it2 instanceof climate2.SelectClimateAction.SelectClimateType) {
                        // Unlike the other kinds, this branch returns a stream-typed value for
                        // both outcomes rather than a plain Boolean or value.
                        return io.reactivex.i.x(((climate2.SelectClimateAction.SelectClimateType) it2).climateType);
                    } else {
                        return r0_2.a;
                    }
                }
            case 2:
                {
                    final VehicleStatus it3 = (VehicleStatus) it;
                    rg.i.e(it3, "it");
                    return it3.getSecurityStatus().isAlarming();
                }
            case 3:
                {
                    final java.util.Set it4 = (java.util.Set) it;
                    rg.i.e(it4, "it");
                    // Both checks must hold. For example, a set containing UPS that fails
                    // hasSvtService gives false.
                    return app.compat.ServiceUtils.hasSvtService(it4) && it4.contains(ServiceName.UPS);
                }
            // No caller selects a kind outside 0 to 3.
            default:
                // The message carries the rejected kind, for example StatusMapper kind 4.
                throw new IllegalArgumentException("StatusMapper kind " + kind);
        }
    }
}
