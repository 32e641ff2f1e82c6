/*
 * Supplies the CvpAuthService that AppComponent returns from cvpRepository(): each get() asks the
 * component again, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

import com.prireto.jaguar.api.cvp.CvpAuthService;

public final class CvpRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public CvpRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    CvpAuthService repository = component.cvpRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
