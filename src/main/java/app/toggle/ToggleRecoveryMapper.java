/*
 * Recovers from a failed fetch of the onboarding config (kind 0) or the biometric sign-in toggle
 * (any other kind). The error is logged first. A request made for a specific scope is then retried
 * with the same service call on a fresh GenericToggleScope, and any other scope returns o.e
 * applied to the throwable.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

import io.reactivex.functions.Function;
import logging.AppLogger;

public final class ToggleRecoveryMapper implements Function {
    public final ToggleRepository manager;
    public final ToggleScope state;
    public final int kind;

    public ToggleRecoveryMapper(ToggleRepository manager, ToggleScope state, int i) {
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
                manager.getClass();
                // Unlike the other branch, this one logs a fixed warning instead of calling
                // logFetchError, so the scope is not passed to the log.
                AppLogger.logger.warn(throwable, "could not fetch onboarding config", new Object[0]);
                if ((state instanceof ToggleScope.GenericToggleScope) || !(state instanceof ToggleScope.SpecificToggleScope)) {
                    return io.reactivex.o.e(throwable);
                }
                return manager.service.fetchOnboardingConfig(new ToggleScope.GenericToggleScope());
            default:
                manager.getClass();
                ToggleRepository.logFetchError(state, FeatureToggle.BIOMETRIC_SIGN_IN, throwable);
                // Generic and null scopes take this branch, so the generic scope never triggers a
                // retry from this mapper.
                if ((state instanceof ToggleScope.GenericToggleScope) || !(state instanceof ToggleScope.SpecificToggleScope)) {
                    return io.reactivex.o.e(throwable);
                }
                return manager.service.readGarleTia(new ToggleScope.GenericToggleScope());
        }
    }
}
