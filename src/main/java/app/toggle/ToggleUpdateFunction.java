package app.toggle;

import app.callback.ReactiveCallback;
import app.mapping.ErrorConsumer;
import app.remote2.ActionConsumer;
import app.remote2.ChainedCallback;
import app.remote2.ToggleLoggingConsumer;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

import java.util.Arrays;
import java.util.List;

import logging.AppLogger;

/**
 * Kind 0 fetches only the ICE departures toggle, kind 2 only the onboarding toggle. Any other value
 * refreshes eleven toggles together and returns one combined stream.
 */
public final class ToggleUpdateFunction implements io.reactivex.functions.Function {
    public final ToggleRepository toggles;
    // Selects which toggle this function fetches
    public final int kind;

    public @Override
    @io.reactivex.annotation.NonNull
    Object apply(@io.reactivex.annotation.NonNull Object input) {
        switch (kind) {
            default:
                ToggleRepository repository = this.toggles;
                // A non-ToggleScope input throws ClassCastException here, before anything is
                // logged or fetched.
                ToggleScope scope = (ToggleScope) input;
                Object[] logArgs = {scope};
                // logArgs is the varargs array for the format string, so %s prints the scope.
                AppLogger.instance.log("Update toggles: %s", logArgs);

                // One source per toggle; some get extra handling after being stored
                io.reactivex.o[] updates = new io.reactivex.o[11];
                // Slots 0 to 10 must all be assigned, because the array length fixes the source
                // count and an unassigned slot stays null. Adding a toggle means growing the array
                // as well.
                updates[0] = new io.reactivex.internal.operators.single.h_2<>(
                        repository.fetchToggle(FeatureToggle.BIOMETRICS, scope, repository.source),
                        repository.converter::saveBiometricsEnabled);
                updates[1] = new io.reactivex.internal.operators.single.h_2<>(
                        repository.fetchToggle(FeatureToggle.SECURE_MODE, scope, repository.source),
                        repository.converter::saveSecureModeEnabled);
                updates[2] = new io.reactivex.internal.operators.single.h_2<>(
                        repository.fetchToggle(FeatureToggle.JOURNEY_LOGGING, scope, repository.source),
                        repository.converter::saveJourneyLoggingEnabled);
                updates[3] = new io.reactivex.internal.operators.single.h_2<>(
                        repository.fetchToggle(FeatureToggle.ECC, scope, repository.source),
                        repository.converter::saveEccEnabled);
                updates[4] = new io.reactivex.internal.operators.single.h_2<>(
                        repository.fetchToggle(FeatureToggle.SHAKE_TO_FEEDBACK, scope, repository.source),
                        repository.converter::saveFeedbackEnabled);
                updates[5] = new io.reactivex.internal.operators.single.h_2<>(
                        repository.fetchToggle(FeatureToggle.SCHEDULES, scope, repository.source),
                        repository.converter::saveSchedulesEnabled);
                updates[6] = new io.reactivex.internal.operators.single.h_2<>(
                        repository.fetchToggle(FeatureToggle.GUARDIAN_MODE, scope, repository.source),
                        repository.converter::savePelteVoEnabled);
                // Entries 7 to 10 add a per-toggle handler around the converted result, while
                // entries 0 to 6 only convert.
                updates[7] = new io.reactivex.internal.operators.single.f_2<>(
                        new io.reactivex.internal.operators.single.h_2<>(
                                repository.fetchToggle(FeatureToggle.PASSWORD_COMPLEXITY, scope, repository.source),
                                repository.converter::savePasswordComplexityEnabled),
                        new ErrorConsumer(4, repository, scope));
                updates[8] = new io.reactivex.internal.operators.single.f_2<>(
                        new io.reactivex.internal.operators.single.h_2<>(
                                repository.fetchToggle(FeatureToggle.GUARDIAN_USER_SETTINGS, scope, repository.source),
                                repository.converter::savePelteVoUserSettingsEnabled),
                        new ReactiveCallback(8, repository));
                updates[9] = new io.reactivex.internal.operators.single.f_2<>(
                        new io.reactivex.internal.operators.single.h_2<>(
                                repository.fetchToggle(FeatureToggle.WEBSOCKET, scope, repository.source),
                                repository.converter::saveWebSocketEnabled),
                        new ActionConsumer(4, repository, scope));
                updates[10] = new io.reactivex.internal.operators.single.f_2<>(
                        new io.reactivex.internal.operators.single.h_2<>(
                                repository.fetchToggle(FeatureToggle.RESTART_CHARGING, scope, repository.source),
                                repository.converter::saveRestartChargingEnabled),
                        new ChainedCallback(1, repository, scope));

                // Combine all toggle updates into one stream with a FALSE fallback
                List sources = Arrays.asList(updates);
                io.reactivex.internal.operators.flowable.k_2 sourceFlow =
                        new io.reactivex.internal.operators.flowable.k_2<>(sources);
                io.reactivex.internal.operators.flowable.i merged =
                        new io.reactivex.internal.operators.flowable.i<>(sourceFlow, io.reactivex.d_2.a);
                io.reactivex.internal.operators.flowable.c_2 combined =
                        new io.reactivex.internal.operators.flowable.c_2<>(merged, new ToggleLoggingConsumer(2));
                io.reactivex.internal.operators.flowable.n_2 fallback =
                        new io.reactivex.internal.operators.flowable.n_2<>(Boolean.FALSE);
                io.reactivex.internal.functions.a_2.r_2 fallbackSupplier =
                        new io.reactivex.internal.functions.a_2.r_2<>(fallback);
                io.reactivex.internal.operators.flowable.s_2 withFallback =
                        new io.reactivex.internal.operators.flowable.s_2<>(combined, fallbackSupplier);
                // Unlike case 0, this branch returns an operator from the observable package
                // rather than the single package. Callers therefore get a different stream type
                // depending on kind.
                return new io.reactivex.internal.operators.observable.f0_2<>(withFallback);

            case 0:
                repository = toggles;
                scope = (ToggleScope) input;

                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.fetchIceDeparturesToggle(scope),
                                repository.createFetchTask(FeatureToggle.ICE_DEPARTURES, scope)),
                        repository.converter::saveIceDepartures);

            case 2:
                // The onboarding toggle, stored as the ICE departures one is.
                repository = toggles;
                scope = (ToggleScope) input;

                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.fetchOnboardingToggle(scope),
                                repository.createFetchTask(FeatureToggle.ONBOARDING, scope)),
                        repository.converter::saveOnboarding);
        }
    }

    public ToggleUpdateFunction(ToggleRepository toggleRepository, int i) {
        this.kind = i;
        this.toggles = toggleRepository;
    }
}
