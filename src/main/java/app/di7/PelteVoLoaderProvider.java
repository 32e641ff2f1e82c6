/*
 * Hands out the AppComponent's PelteVoLoader; every get() call fetches it from the component and
 * passes it to c_2.c before returning it.
 */
package app.di7;

import app.di2.AppComponent;
import app.main2.PelteVoLoader;

public final class PelteVoLoaderProvider implements cg.a_2 {
  public final AppComponent component;

  public PelteVoLoaderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PelteVoLoader loader = component.pelteVoLoader();
    com.google.gson.internal.c_2.c(loader);
    return loader;
  }
}
