package analytics;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

import io.reactivex.functions.Function;

/**
 * Grouped lambda (gap class) of the toggle repository. Kind 8 fetches the new-feature onboarding
 * toggle for a toggle scope (generic scope on failure) and hands it to the toggle store; the
 * charge-rate formulae are ToggleFetchFunction's.
 */
public final class ToggleDispatchFunction implements Function {
    public final int kind;
    public final ToggleRepository repository;

    public ToggleDispatchFunction(int i, ToggleRepository toggleRepository) {
        this.kind = i;
        this.repository = toggleRepository;
    }

    @Override
    public Object apply(Object obj) {
        ToggleScope scope = (ToggleScope) obj;
        return new io.reactivex.internal.operators.single.h_2<>(new io.reactivex.internal.operators.single.s_2<>(
                repository.service.fetchOnboardingToggle(scope), repository.createFetchTask(FeatureToggle.ONBOARDING, scope)),
                repository.converter::saveOnboarding);
    }
}
