/*
 * Supplies the component service by asking the wrapped AppComponent on every get call and
 * returning it as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.services.ComponentService;

public final class ComponentServiceProvider implements cg.a_2 {
  public final AppComponent component;

  public ComponentServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ComponentService instance = this.component.componentService();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
