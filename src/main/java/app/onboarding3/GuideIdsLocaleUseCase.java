/*
 * Turns a Params holding a list of ids and a locale into a stream built on the repository's
 * onboarding-available signal. That signal first goes through MappingFunction(13), which holds the
 * params. It then goes through SwitchingCallback(8), which also receives this use case and so can
 * reach stateMapper. Params is a value class: equal id lists and equal locales compare equal and
 * hash alike.
 */
package app.onboarding3;

import app.di.providers3.MappingFunction;
import app.callbacks.SwitchingCallback;
import app.loader.LoaderManager;

import peltevo.onboarding.OnboardingStateRepository;

import io.reactivex.internal.operators.observable.q0_2;

import java.util.List;
import java.util.Locale;

public final class GuideIdsLocaleUseCase extends LoaderManager {
    public final OnboardingStateRepository repository;
    /**
     * Not read directly in this class; SwitchingCallback reaches it through this.
     */
    public final GuideAvailabilityUseCase stateMapper;

    public GuideIdsLocaleUseCase(
            OnboardingStateRepository repository,
            GuideAvailabilityUseCase stateMapper) {
        this.repository = repository;
        this.stateMapper = stateMapper;
    }

    @Override
    public final io.reactivex.i createObservable(Object obj) {
        // Callers must pass a Params; any other type fails with a ClassCastException.
        Params params = (Params) obj;
        rg.i.e(params, "params");
        io.reactivex.i result =
                new q0_2<>(
                        repository
                                .observeOnboardingAvailable(),
                        new MappingFunction(13, params))
                        .K(new SwitchingCallback(8, this, params));
        rg.i.d(
                result,
                "repository.onOnboardingC…          }\n            }");
        return result;
    }

    public static final class Params {

        /**
         * The list is assigned as given, so a later change to it also changes what equals and
         * hashCode see.
         */
        public final List<String> ids;
        public final Locale currentLocale;

        public Params(List<String> ids, Locale currentLocale) {
            rg.i.e(ids, "ids");
            this.ids = ids;
            this.currentLocale = currentLocale;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            // ids are compared first and currentLocale second; a mismatch in either returns false.
            if (!rg.i.a(ids, params.ids)) {
                return false;
            }
            if (!rg.i.a(currentLocale, params.currentLocale)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: an ids hash of 7 and a locale hash of 3 give 7 * 31 + 3 = 220. Overflow
            // simply wraps.
            int i2 = ids.hashCode() * 31;
            // currentLocale is not checked in the constructor but is dereferenced here, so hashing
            // needs a non-null locale.
            return currentLocale.hashCode() + i2;
        }

        @Override
        public final String toString() {
            // Example output: Params(ids=[a, b], currentLocale=en_US).
            StringBuilder sb = new StringBuilder();
            sb.append("Params(ids=");
            sb.append(ids);
            sb.append(", currentLocale=");
            sb.append(currentLocale);
            sb.append(")");
            return sb.toString();
        }
    }
}
