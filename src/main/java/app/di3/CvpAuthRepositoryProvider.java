/*
 * Supplies the CvpAuthRepository, fetched from the wrapped AppComponent on every get call and
 * returned as an Object; nothing else is held.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;

public final class CvpAuthRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public CvpAuthRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    CvpAuthRepository instance = this.component.cvpAuthRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
