/*
 * Supplies the data transferring use case, obtained from the wrapped AppComponent on each get call
 * and returned as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public DataTransferringUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    DataTransferringUseCase instance = this.component.dataTransferringUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
