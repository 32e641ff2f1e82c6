/*
 * Emits a Boolean CAC status: every value from the market availability stream is switched into a
 * new inner stream by DispatchingFunction, which is handed this provider and the selector 20.
 */
package climate;

import app.cac.CacMarketAvailabilityUseCase;
import app.cac.CacStatusUseCase;

import app.onboarding2.DispatchingFunction;

import io.reactivex.Observable;

import rg.Intrinsics;

import app.loader.LoaderManager;

@cg.b_2
public final class CacStatusProvider extends LoaderManager {

    public final CacMarketAvailabilityUseCase cacAvailabilityUseCase;

    public final CacStatusUseCase cacStatusUseCase;

    public CacStatusProvider(final CacMarketAvailabilityUseCase cacAvailabilityUseCase, final CacStatusUseCase cacStatusUseCase) {
        super();
        Intrinsics.checkNotNullParameter(cacAvailabilityUseCase, "cacAvailabilityUseCase");
        Intrinsics.checkNotNullParameter(cacStatusUseCase, "cacStatusUseCase");
        this.cacAvailabilityUseCase = cacAvailabilityUseCase;
        this.cacStatusUseCase = cacStatusUseCase;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        Observable obs = this.cacAvailabilityUseCase.getMaybe();
        // switchMap drops the previous inner stream whenever availability emits again, so only the
        // latest availability drives the output.
        Observable obs2 = obs.switchMap(new DispatchingFunction(20, this));
        // Repeated equal values are dropped: true, true, false reaches subscribers as true, false.
        return obs2.distinctUntilChanged();
    }
}
