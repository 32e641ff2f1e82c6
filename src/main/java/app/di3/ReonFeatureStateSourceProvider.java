/*
 * Supplies the ReonFeatureStateSource, obtained from the wrapped AppComponent on every get call
 * and handed back as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.remote.ReonFeatureStateSource;

public final class ReonFeatureStateSourceProvider implements cg.a_2 {
  public final AppComponent component;

  public ReonFeatureStateSourceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ReonFeatureStateSource instance = this.component.reonFeatureStateSource();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
