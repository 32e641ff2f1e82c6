/*
 * Hands out the AppComponent's BaiduPushRepository; every get() call asks the component again and
 * passes the repository to c_2.c before returning it.
 */
package app.di7;

import com.prireto.jaguar.api.registration.BaiduPushRepository;

import app.di2.AppComponent;

public final class RegistrationProvider implements cg.a_2 {

  public final AppComponent component;

  public RegistrationProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    BaiduPushRepository repository = component.baiduPushRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
