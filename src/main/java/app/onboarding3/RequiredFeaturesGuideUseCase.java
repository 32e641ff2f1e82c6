/*
 * Builds, for one guide, a stream from OnboardingItemsAvailabilityUseCase given that guide's
 * required features, and passes the result through SwitchingCallback(7) with this use case and the
 * guide. AvailabilityState is the result type: Available carries a guide, while Unavailable is a
 * shared instance with no data. AvailableGuidesUseCase and GuideReadyUseCase each hold this use
 * case.
 */
package app.onboarding3;

import app.callbacks.SwitchingCallback;
import app.loader.LoaderManager;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;

public final class RequiredFeaturesGuideUseCase extends LoaderManager {
    public final OnboardingItemsAvailabilityUseCase requiredFeaturesUseCase;

    public RequiredFeaturesGuideUseCase(
            OnboardingItemsAvailabilityUseCase requiredFeaturesAvailableUseCase) {
        rg.i.e(requiredFeaturesAvailableUseCase, "requiredFeaturesAvailableUseCase");
        this.requiredFeaturesUseCase = requiredFeaturesAvailableUseCase;
    }

    @Override
    public final io.reactivex.i createObservable(Object obj) {
        // Callers must pass a Guide; any other type fails with a ClassCastException.
        ConfigurableOnboardingItem.Guide guide = (ConfigurableOnboardingItem.Guide) obj;
        rg.i.e(guide, "params");
        io.reactivex.i guideRequirementsMaybe =
                requiredFeaturesUseCase
                        .getMaybeWith(guide.getRequiredFeatures())
                        .K(new SwitchingCallback(7, this, guide));
        rg.i.d(
                guideRequirementsMaybe,
                "requiredFeaturesAvailabl…          }\n            }");
        return guideRequirementsMaybe;
    }

    public abstract static class AvailabilityState {

        public static final class Available extends AvailabilityState {
            public final ConfigurableOnboardingItem.Guide guide;

            public Available(ConfigurableOnboardingItem.Guide guide) {
                rg.i.e(guide, "guide");
                this.guide = guide;
            }

            /**
             * Two Available values are equal when rg.i.a accepts their guides, and hashCode uses
             * the guide alone to stay in step with that.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Available)) {
                    return false;
                }
                Available available = (Available) obj;
                if (!rg.i.a(guide, available.guide)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return guide.hashCode();
            }

            @Override
            public final String toString() {
                // Example output: Available(guide=...) with the guide's own toString inside.
                StringBuilder sb = new StringBuilder();
                sb.append("Available(guide=");
                sb.append(guide);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class Unavailable extends AvailabilityState {
            /**
             * Unavailable does not override equals, so comparisons rely on this one shared
             * instance and on reference identity.
             */
            public static final Unavailable INSTANCE = new Unavailable();
        }
    }
}
