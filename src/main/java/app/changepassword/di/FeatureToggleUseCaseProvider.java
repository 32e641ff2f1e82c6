/*
 * get() obtains FeatureToggleUseCase from the AppComponent and passes it to c_2.c before returning
 * it. ChangePasswordPresenterFactory takes this provider as its fifth constructor argument.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import injection.DependencyProvider;

public final class FeatureToggleUseCaseProvider implements DependencyProvider {
    public final AppComponent component;

    public FeatureToggleUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        FeatureToggleUseCase featureToggleUseCase = this.component.featureToggleUseCase();
        com.google.gson.internal.c_2.c(featureToggleUseCase);
        return featureToggleUseCase;
    }
}
