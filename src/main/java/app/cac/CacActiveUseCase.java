/*
 * Turns the CAC status stream from CacStatusUseCase into a Boolean stream by mapping each status
 * through StatusMapper kind 0.
 */
package app.cac;

import app.inject.Injectable;

import io.reactivex.internal.operators.observable.q0_2;

@Injectable
public final class CacActiveUseCase extends app.loader.LoaderManager {
    public final CacStatusUseCase cacStatusUseCase;

    public CacActiveUseCase(final CacStatusUseCase getCacStatusUseCase) {
        rg.i.e(getCacStatusUseCase, "getCacStatusUseCase");
        this.cacStatusUseCase = getCacStatusUseCase;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        io.reactivex.i source = this.cacStatusUseCase.getMaybe();
        // Kind 0 casts each item to CacStatus and returns isActive(), so an inactive status
        // becomes false and an active one true.
        StatusMapper mapper = new StatusMapper(0);
        return new q0_2<>(source, mapper);
    }

}
