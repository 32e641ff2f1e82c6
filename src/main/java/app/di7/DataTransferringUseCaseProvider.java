/*
 * Returns the DataTransferringUseCase held by the given AppComponent; get() asks the component on
 * every call and runs the result through c_2.c before returning it.
 */
package app.di7;

import com.prireto.jaguar.usecase.DataTransferringUseCase;

import app.di2.AppComponent;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public DataTransferringUseCaseProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    DataTransferringUseCase useCase = component.dataTransferringUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
