/*
 * Supplies the journey store by calling the wrapped AppComponent on each get and returning that
 * instance typed only as Object.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

public final class JourneyStoreProvider implements cg.a_2 {
  public final AppComponent component;

  public JourneyStoreProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    JourneyStore instance = this.component.journeyStore();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
