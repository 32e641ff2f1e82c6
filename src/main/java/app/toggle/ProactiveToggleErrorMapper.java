/*
 * Recovers from a failed toggle fetch: kind 0 covers proactive communication, and any other kind
 * covers the guardian alarms type. The failure is first logged with its scope and feature. A
 * request for a specific scope then falls back to the same service call with a fresh
 * GenericToggleScope, and any other scope returns o.e applied to the throwable.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

import io.reactivex.functions.Function;

public final class ProactiveToggleErrorMapper implements Function {
    public final ToggleRepository manager;
    public final ToggleScope state;
    public final int kind;

    public ProactiveToggleErrorMapper(ToggleRepository manager, ToggleScope state, int i) {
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
                // Throws NullPointerException for a null manager before anything is logged.
                manager.getClass();
                ToggleRepository.logFetchError(state, FeatureToggle.PROACTIVE_COMMUNICATION, throwable);
                // A null state fails both instanceof tests, so it takes this branch rather than
                // the fallback.
                if ((state instanceof ToggleScope.GenericToggleScope) || !(state instanceof ToggleScope.SpecificToggleScope)) {
                    return io.reactivex.o.e(throwable);
                }
                return manager.service.fetchProactiveCommunication(new ToggleScope.GenericToggleScope());
            default:
                manager.getClass();
                ToggleRepository.logFetchError(state, FeatureToggle.GUARDIAN_ALARMS_TYPE, throwable);
                if ((state instanceof ToggleScope.GenericToggleScope) || !(state instanceof ToggleScope.SpecificToggleScope)) {
                    return io.reactivex.o.e(throwable);
                }
                return manager.service.fetchGuardianAlarmsType(new ToggleScope.GenericToggleScope());
        }
    }
}
