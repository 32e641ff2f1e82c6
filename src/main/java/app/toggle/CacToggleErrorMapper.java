/*
 * Recovers from a failed toggle fetch: kind 0 covers the FORCED_VHS switch status, and any other
 * kind covers CAC. Each failure is logged with its scope and feature. A request made for a
 * specific scope is then retried once on a new generic scope, while any other scope returns o.e
 * applied to the same throwable.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

import io.reactivex.functions.Function;

public final class CacToggleErrorMapper implements Function {
    public final ToggleRepository manager;
    public final ToggleScope state;
    public final int kind;

    public CacToggleErrorMapper(ToggleRepository manager, ToggleScope state, int i) {
        this.kind = i;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        ToggleRepository manager = this.manager;
        ToggleScope state = this.state;
        Throwable throwable = (Throwable) obj;
        switch (i) {
            case 0:
                // getClass is called only for its side effect: a null manager throws
                // NullPointerException here, before anything is logged.
                manager.getClass();
                ToggleRepository.logFetchError(state, FeatureToggle.FORCED_VHS, throwable);
                // Only a SpecificToggleScope that is not also generic reaches the retry; a null
                // state fails both instanceof tests and ends here.
                if ((state instanceof ToggleScope.GenericToggleScope) || !(state instanceof ToggleScope.SpecificToggleScope)) {
                    return io.reactivex.o.e(throwable);
                }
                return manager.service.readSwitchStatus(new ToggleScope.GenericToggleScope());
            default:
                manager.getClass();
                ToggleRepository.logFetchError(state, FeatureToggle.CAC, throwable);
                if ((state instanceof ToggleScope.GenericToggleScope) || !(state instanceof ToggleScope.SpecificToggleScope)) {
                    return io.reactivex.o.e(throwable);
                }
                return manager.service.fetchCac(new ToggleScope.GenericToggleScope());
        }
    }
}
