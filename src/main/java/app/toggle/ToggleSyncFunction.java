/*
 * Builds a per-scope chain that reads one setting from the service and stores it through the
 * converter. Kind 0 calls enableEcoMode and stores socket connectivity settings. Kind 1 calls
 * readGarleTia and stores biometric sign-in parameters. Any other kind fetches the guardian alarms
 * type and stores guardian alarm parameters.
 */
package app.toggle;

import app.callbacks.DeferredFunction;

import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

public final class ToggleSyncFunction implements io.reactivex.functions.Function {
    public final ToggleRepository toggles;
    // Selects which toggle this function fetches
    public final int kind;

    public @Override@io.reactivex.annotation .NonNull Object apply(@io.reactivex.annotation.NonNull Object input) {
        switch (kind) {
            case 0:
                ToggleRepository repository = toggles;
                ToggleScope scope = (ToggleScope) input;

                // The service method and the converter target have unrelated names: the result of
                // enableEcoMode goes to setSocketConnectivitySettings, not to an eco-mode setter.
                // Check both ends before changing either one.
                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.enableEcoMode(scope),
                                new DeferredFunction(1, repository, scope)),
                        repository.converter::setSocketConnectivitySettings);

            case 1:
                repository = toggles;
                scope = (ToggleScope) input;

                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.readGarleTia(scope),
                                new ToggleRecoveryMapper(repository, scope, 1)),
                        repository.converter::setBiometricSignInParameters);

            default:
                repository = toggles;
                scope = (ToggleScope) input;

                // ProactiveToggleErrorMapper is built with 1 here and with 0 in
                // ToggleFetchFunction's proactive-communication branch.
                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.fetchGuardianAlarmsType(scope),
                                new ProactiveToggleErrorMapper(repository, scope, 1)),
                        repository.converter::setGuardianAlarmParameters);
        }
    }

    public ToggleSyncFunction(ToggleRepository toggleRepository, int i) {
        this.kind = i;
        this.toggles = toggleRepository;
    }
}
