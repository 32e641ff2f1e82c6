/*
 * Hands out the repository's stream of onboarding state updates. It reads the repository's
 * prefetched update stream and wraps it in an h0_2 operator on every call.
 */
package app.onboarding3;

import androidx.annotation.NonNull;

import app.inject.Injectable;
import app.usecase.UseCase;

import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;

import peltevo.onboarding.OnboardingStateRepository;

import io.reactivex.internal.operators.observable.h0_2;

@Injectable
public final class OnboardingStateUpdatesUseCase extends UseCase {
    public final OnboardingStateRepository onboardingRepository;

    public OnboardingStateUpdatesUseCase(
            @NonNull OnboardingStateRepository repository
    ) {
        onboardingRepository = repository;
    }

    @Override
    @NonNull
    public final io.reactivex.i<OnboardingStateUpdate> execute() {
        // The repository creates its update stream lazily
        Object value = onboardingRepository.prefetchedUpdates.getValue();
        // The stored value is cast to io.reactivex.i; if it has any other type, this throws
        // ClassCastException.
        io.reactivex.i stateUpdates = (io.reactivex.i) value;
        // Each call creates a new wrapper around the repository's stream rather than a fresh
        // source.
        return new h0_2<>(stateUpdates);
    }
}
