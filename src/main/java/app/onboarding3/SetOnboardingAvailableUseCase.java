/*
 * Builds a completable that persists whether onboarding is available. The actual write is
 * delegated to a SetOnboardingAvailableAction run by the completable.
 */
package app.onboarding3;

import androidx.annotation.NonNull;

import app.usecase.UseCase;

import peltevo.onboarding.OnboardingStateRepository;

public final class SetOnboardingAvailableUseCase extends UseCase {
    public final OnboardingStateRepository configurableOnboardingRepository;

    public SetOnboardingAvailableUseCase(@NonNull OnboardingStateRepository configurableOnboardingRepository) {
        this.configurableOnboardingRepository = configurableOnboardingRepository;
    }

    @Override
    public final io.reactivex.a_2 getCompletableWith(Object input) {
        // Unboxing requires a non-null Boolean input; null throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        boolean available = (Boolean) input;
        SetOnboardingAvailableAction action = new SetOnboardingAvailableAction(this, available);
        // Nothing is stored at this point; the action only runs when the completable invokes it.
        return new io.reactivex.internal.operators.completable.e_2(action);
    }
}
