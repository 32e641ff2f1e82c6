/*
 * Builds a new SwitchVersionToggleUseCase on every get() call from three AppComponent
 * repositories, passed as feature toggles, then user info, then vehicle. The fresh instance goes
 * through c_2.c and is returned as an Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.main2.SwitchVersionToggleUseCase;
import provider.Provider;

public final class ProfileProvider implements cg.a_2 {
    public final AppComponent component;

    public ProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SwitchVersionToggleUseCase switchVersionToggleUseCase = new SwitchVersionToggleUseCase(this.component.featureToggleRepository(), this.component.userInfoRepository(), this.component.vehicleRepository());
        com.google.gson.internal.c_2.c(switchVersionToggleUseCase);
        return switchVersionToggleUseCase;
    }
}
