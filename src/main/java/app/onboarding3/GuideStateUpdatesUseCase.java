/*
 * Combines, for one Locale, the guides from AvailableGuidesUseCase with the repository's
 * prefetched state updates into one stream. The updates side is given a default FEATURE_GUIDE
 * update in the NOT_SEEN state and goes through SwitchedFunctions(19). ReactiveLambda(1), which
 * holds this use case, joins the two sides, and the combined stream is the result.
 * GuideStateUpdate is the value type that pairs a guide with its state.
 */
package app.onboarding3;

import app.dranovo.ReactiveLambda;
import app.loader.LoaderManager;
import app.mapping.SwitchedFunctions;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState;
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;

import fg.v_2;

import peltevo.onboarding.OnboardingStateRepository;

import io.reactivex.internal.operators.observable.h0_2;

import java.util.Locale;

public final class GuideStateUpdatesUseCase extends LoaderManager {
    public final AvailableGuidesUseCase availableGuidesUseCase;
    public final OnboardingStateRepository onboardingRepository;

    public GuideStateUpdatesUseCase(
            AvailableGuidesUseCase availableGuidesUseCase,
            OnboardingStateRepository onboardingRepository) {
        rg.i.e(availableGuidesUseCase, "availableGuidesUseCase");
        rg.i.e(onboardingRepository, "onboardingRepository");
        this.availableGuidesUseCase = availableGuidesUseCase;
        this.onboardingRepository = onboardingRepository;
    }

    public static final class GuideStateUpdate {
        public final ConfigurableOnboardingItem.Guide guide;
        public final ConfigurableOnboardingState state;

        /**
         * Takes state before guide, the reverse of the field order, and passes only state to
         * rg.i.e.
         */
        public GuideStateUpdate(
                ConfigurableOnboardingState state,
                ConfigurableOnboardingItem.Guide guide) {
            rg.i.e(state, "state");
            this.state = state;
            this.guide = guide;
        }
    }

    @Override
    public final io.reactivex.i createObservable(Object obj) {
        Locale locale = (Locale) obj;
        rg.i.e(locale, "params");
        OnboardingStateUpdate update =
                new OnboardingStateUpdate(
                        OnboardingStateUpdate.ItemType.FEATURE_GUIDE,
                        v_2.a,
                        ConfigurableOnboardingState.NOT_SEEN);
        // Runs AvailableGuidesUseCase with the same locale, so both sides refer to one locale.
        io.reactivex.i availableGuides = io.reactivex.i.of(availableGuidesUseCase.execute(locale));
        // getValue returns Object, and the cast below expects the repository to hold an
        // io.reactivex.i there.
        Object value = onboardingRepository.prefetchedUpdates.getValue();
        rg.i.d(value, "<get-stateUpdateObservable>(...)");
        io.reactivex.i updates = new h0_2<>((io.reactivex.i) value).H(update);
        SwitchedFunctions function =
                new SwitchedFunctions(19);
        // Called only for its effect: if updates is null, this throws a NullPointerException here
        // rather than later.
        updates.getClass();
        return io.reactivex.i.f(
                        availableGuides,
                        new io.reactivex.internal.operators.observable.w_2<>(updates, function),
                        new ReactiveLambda(1, this))
                .p();
    }
}
