package app.di3;

import app.di2.AppComponent;
import appstatus.AppStatusUseCase;

/**
 * Each get() builds a new AppStatusUseCase on the component's lifecycle tracker; the use case
 * keeps no state of its own.
 */
public final class AppStatusUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public AppStatusUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AppStatusUseCase(this.component.lifecycleTracker());
  }
}
