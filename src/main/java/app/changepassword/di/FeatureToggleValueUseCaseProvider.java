/*
 * Hands out the component's FeatureToggleValueUseCase: each get() fetches it anew from the stored
 * AppComponent, passes it to c_2.c and returns it. ChangePasswordPresenterFactory takes this as
 * argument six.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import injection.DependencyProvider;

public final class FeatureToggleValueUseCaseProvider implements DependencyProvider {
    public final AppComponent component;

    public FeatureToggleValueUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        FeatureToggleValueUseCase featureToggleValueUseCase = this.component.featureToggleValueUseCase();
        com.google.gson.internal.c_2.c(featureToggleValueUseCase);
        return featureToggleValueUseCase;
    }
}
