/*
 * Supplies the ErrorMapper from the given AppComponent each time get() is called, passing it to a
 * static helper before returning it.
 */
package app.reauth;

import app.di2.AppComponent;
import app.inject.Provider;

import com.prireto.jaguar.api.ErrorMapper;

public final class ErrorMapperFactory implements cg.a_2 {
  public final AppComponent appComponent;

  public ErrorMapperFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    ErrorMapper mapper = appComponent.errorMapper();
    com.google.gson.internal.c_2.c(mapper);
    return mapper;
  }
}
