/*
 * Builds a new SwitchVersionToggleUseCase on every get() call from the component's feature toggle,
 * user info and vehicle repositories, in that order, and passes it to c_2.c before returning it.
 */
package app.di7;

import app.di2.AppComponent;
import app.vehicle.SwitchVersionToggleUseCase;

public final class SwitchVersionToggleUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public SwitchVersionToggleUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    SwitchVersionToggleUseCase useCase = new SwitchVersionToggleUseCase(component.featureToggleRepository(), component.userInfoRepository(), component.vehicleRepository());
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
