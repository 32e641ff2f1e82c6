/*
 * Supplies the remote command coordinator by calling the wrapped AppComponent on each get and
 * returning the instance as an untyped Object.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;

public final class RemoteCommandCoordinatorProvider implements cg.a_2 {
  public final AppComponent component;

  public RemoteCommandCoordinatorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RemoteCommandCoordinator instance = this.component.remoteCommandCoordinator();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
