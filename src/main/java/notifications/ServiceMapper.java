package notifications;

import app.toggle.FeatureToggleApi;

import io.reactivex.functions.Function;

/**
 * Grouped lambda (gap class) of the toggle repository. Kind 6 turns each refresh trigger into a
 * fresh load of the feature toggles.
 */
public final class ServiceMapper implements Function {
    public final int kind;
    public final FeatureToggleApi service;

    public ServiceMapper(int i, FeatureToggleApi featureToggleApi) {
        this.kind = i;
        this.service = featureToggleApi;
    }

    @Override
    public Object apply(Object obj) {
        return service.loadToggles();
    }
}
