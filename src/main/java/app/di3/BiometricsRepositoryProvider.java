/*
 * Supplies the biometrics repository, fetched from the wrapped AppComponent on every get call and
 * handed back as a plain Object.
 */
package app.di3;

import app.biometrics2.BiometricsRepository;
import app.di2.AppComponent;

public final class BiometricsRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public BiometricsRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    BiometricsRepository instance = this.component.biometricsRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
