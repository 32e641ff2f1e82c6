/*
 * Supplies the DataTransferringUseCase by asking the stored AppComponent on every get() call,
 * passing the value to com.google.gson.internal.c_2.c before returning it.
 */
package di.providers3;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public DataTransferringUseCaseProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    DataTransferringUseCase dataTransferringUseCase = this.appComponent.dataTransferringUseCase();
    com.google.gson.internal.c_2.c(dataTransferringUseCase);
    return dataTransferringUseCase;
  }
}
