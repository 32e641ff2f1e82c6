/*
 * Returns the component's ErrorMapper from get(), reading it from the AppComponent on each call
 * and passing it to c_2.c first.
 */
package app.di7;

import com.prireto.jaguar.api.ErrorMapper;

import app.di2.AppComponent;

public final class ErrorMapperProvider implements cg.a_2 {
  public final AppComponent component;

  public ErrorMapperProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ErrorMapper mapper = component.errorMapper();
    com.google.gson.internal.c_2.c(mapper);
    return mapper;
  }
}
