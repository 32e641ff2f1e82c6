/*
 * Returns the component's featureToggleRepository() result, typed as VehicleStreams, on each get()
 * call. The value is passed to c_2.c before it is handed back.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import injection.DependencyProvider;

public final class FeatureToggleRepositoryProvider implements DependencyProvider {
    public final AppComponent component;

    public FeatureToggleRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehicleStreams featureToggleRepository = this.component.featureToggleRepository();
        com.google.gson.internal.c_2.c(featureToggleRepository);
        return featureToggleRepository;
    }
}
