/*
 * Produces an Integer stream by passing each CAC status through a MultiFunctionAdapter created
 * with index 25. It is not final, and CacStatusSwitch extends it to reuse this stream.
 */
package app.cac;

import app.inject.Injectable;
import app.remote2.MultiFunctionAdapter;

import io.reactivex.internal.operators.observable.q0_2;

@Injectable
public class CacStatusCount extends app.loader.LoaderManager {

    /**
     * Read only by getMaybe here; a subclass that overrides getMaybe can still reach this stream
     * through super.
     */
    public final CacStatusUseCase getCacStatusUseCase;

    public CacStatusCount(final CacStatusUseCase getCacStatusUseCase) {
        rg.i.e(getCacStatusUseCase, "getCacStatusUseCase");
        this.getCacStatusUseCase = getCacStatusUseCase;
    }

    @Override
    public io.reactivex.i<Integer> getMaybe() {
        io.reactivex.i source = this.getCacStatusUseCase.getMaybe();
        // The index selects which mapping the adapter applies
        MultiFunctionAdapter adapter = new MultiFunctionAdapter(25);
        return new q0_2<>(source, adapter);
    }

}
