/*
 * Supplies the DataRepository that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.data.DataRepository;
import app.di2.AppComponent;
import app.inject.Provider;

public final class DataRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public DataRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    DataRepository repository = component.dataRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
