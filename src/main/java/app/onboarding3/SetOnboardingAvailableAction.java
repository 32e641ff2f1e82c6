/*
 * Callable that stores the onboarding-available flag in the repository's secure storage under
 * ".onboarding_available" and returns Unit. Nothing is written until call() runs.
 */
package app.onboarding3;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SetOnboardingAvailableAction implements Callable {
    public final SetOnboardingAvailableUseCase useCase;
    public final boolean available;

    public SetOnboardingAvailableAction(@NonNull SetOnboardingAvailableUseCase useCase, boolean available) {
        this.useCase = useCase;
        this.available = available;
    }

    @Override
    public final Object call() {
        // The value is passed first and the key second.
        useCase.configurableOnboardingRepository.secureStorage.putBoolean(available, ".onboarding_available");
        return Unit.INSTANCE;
    }
}
