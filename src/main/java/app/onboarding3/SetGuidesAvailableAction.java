/*
 * Callable that stores the guides-available flag in the repository's secure storage under
 * ".onboarding_guides_available" and returns Unit. Nothing is written until call() runs.
 */
package app.onboarding3;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SetGuidesAvailableAction implements Callable {
    public final SetGuidesAvailableUseCase useCase;
    public final boolean available;

    public SetGuidesAvailableAction(@NonNull SetGuidesAvailableUseCase useCase, boolean available) {
        this.useCase = useCase;
        this.available = available;
    }

    @Override
    public final Object call() {
        // The value is passed first and the key second.
        useCase.configurableOnboardingRepository.secureStorage.putBoolean(available, ".onboarding_guides_available");
        return Unit.INSTANCE;
    }
}
