/*
 * Extends CacStatusCount but replaces its getMaybe: the CAC status stream goes to a
 * DispatchingFunction carrying this instance. The parent's Integer stream stays reachable through
 * getMaybeFromSuper and the static selectCacStatus.
 */
package app.cac;

import app.inject.Injectable;
import app.onboarding2.DispatchingFunction;

import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;

import io.reactivex.internal.operators.observable.r0_2;

@Injectable
public final class CacStatusSwitch extends CacStatusCount {
    /**
     * Holds the same use case as the parent's getCacStatusUseCase field, because both are set from
     * the one constructor argument.
     */
    public final CacStatusUseCase cacStatusUseCase;

    public CacStatusSwitch(final CacStatusUseCase getCacStatusUseCase) {
        super(getCacStatusUseCase);
        rg.i.e(getCacStatusUseCase, "getCacStatusUseCase");
        this.cacStatusUseCase = getCacStatusUseCase;
    }

    // Uses the parent's stream while CAC is inactive, otherwise emits nothing
    public static io.reactivex.i selectCacStatus(CacStatusSwitch this$0, CacStatus it) {
        rg.i.e(this$0, "this$0");
        rg.i.e(it, "it");
        if (!it.isActive()) {
            // Calling this$0.getMaybe() here would return this class's override instead of the
            // parent's stream.
            return this$0.getMaybeFromSuper();
        }
        return r0_2.a;
    }

    @Override
    public final io.reactivex.i<Integer> getMaybe() {
        io.reactivex.i result = this.cacStatusUseCase.getMaybe().K(new DispatchingFunction(18, this));
        rg.i.d(result, "getCacStatusUseCase.exec\u2026          }\n            }");
        return result;
    }

    /**
     * A static method cannot call super, so without this bridge selectCacStatus could not reach
     * the parent's getMaybe.
     */
    private io.reactivex.i<Integer> getMaybeFromSuper() {
        return super.getMaybe();
    }
}
