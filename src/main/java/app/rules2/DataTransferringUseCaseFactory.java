/*
 * On each get() call, fetches the DataTransferringUseCase from the AppComponent given at
 * construction, passes it through c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;

import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferringUseCaseFactory implements cg.a_2 {
  public final AppComponent component;

  public DataTransferringUseCaseFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    DataTransferringUseCase provided = component.dataTransferringUseCase();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
