/*
 * Supplies the locale provider, fetched from the wrapped AppComponent on every get call and handed
 * back as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.ui.LocaleProvider;

public final class LocaleProviderProvider implements cg.a_2 {
  public final AppComponent component;

  public LocaleProviderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    LocaleProvider instance = this.component.localeProvider();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
