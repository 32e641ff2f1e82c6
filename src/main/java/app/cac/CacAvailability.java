/*
 * Builds a CacInhibition stream from two sources: the CAC status and the remote-function
 * inhibition state. Each pair of values goes to CombineFunction, which reports Inhibited when the
 * remote function is inhibited or CAC is not active.
 */
package app.cac;

import app.inject.Injectable;

import com.prireto.jaguar.api.remote.cac.CacInhibition;

@Injectable
public final class CacAvailability extends app.loader.LoaderManager {
    public final CacStatusUseCase cacStatusUseCase;
    public final CacServiceStateUseCase cacRemoteFunctionInhibitedUseCase;

    public CacAvailability(
            final CacStatusUseCase cacStatusUseCase,
            final CacServiceStateUseCase cacRemoteFunctionInhibitedUseCase) {
        rg.i.e(cacStatusUseCase, "cacStatusUseCase");
        rg.i.e(cacRemoteFunctionInhibitedUseCase, "cacRemoteFunctionInhibitedUseCase");
        this.cacStatusUseCase = cacStatusUseCase;
        this.cacRemoteFunctionInhibitedUseCase = cacRemoteFunctionInhibitedUseCase;
    }

    @Override
    public final io.reactivex.i<CacInhibition> getMaybe() {
        // Order matters: CombineFunction takes the CacStatus first and the CacInhibitionStatus
        // second, matching the order of the two sources here.
        io.reactivex.i combined = io.reactivex.i.f(this.cacStatusUseCase.getMaybe(),
                this.cacRemoteFunctionInhibitedUseCase.getMaybe(), new CombineFunction<>());
        rg.i.b(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return combined;
    }
}
