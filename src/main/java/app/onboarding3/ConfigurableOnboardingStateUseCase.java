/*
 * Records a shared onboarding state for a batch of new-feature identifiers, then announces that
 * change. Each identifier is written into the repository's new-features map. One
 * OnboardingStateUpdate carrying the whole list is then pushed to the repository's state-update
 * stream.
 */
package app.onboarding3;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState;
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;

import peltevo.onboarding.OnboardingStateRepository;

import java.util.List;

public final class ConfigurableOnboardingStateUseCase {
    public final OnboardingStateRepository onboardingRepository;

    public ConfigurableOnboardingStateUseCase(@NonNull OnboardingStateRepository repository) {
        onboardingRepository = repository;
    }

    /**
     * The map is filled before the update is published, so an observer reacting to the update
     * already finds the new state stored. An empty list writes nothing but still publishes an
     * update carrying the empty list.
     */
    public final void setItemsState(@NonNull List<String> identifiers, @NonNull ConfigurableOnboardingState state) {
        OnboardingStateRepository repository = onboardingRepository;
        for (String identifier : identifiers) {
            repository.getNewFeaturesMap().put(identifier, state);
        }
        // Publishes the change to observers of onboarding state updates
        repository.stateUpdates.g(
                new OnboardingStateUpdate(OnboardingStateUpdate.ItemType.NEW_FEATURE, identifiers, state));
    }
}
