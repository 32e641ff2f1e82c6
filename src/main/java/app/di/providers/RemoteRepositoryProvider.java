/*
 * Supplies the RemoteRepository that AppComponent exposes: each get() asks the component again,
 * with no caching here, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

import com.prireto.jaguar.api.remote.RemoteRepository;

public final class RemoteRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public RemoteRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    RemoteRepository repository = component.remoteRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
