/*
 * Supplies the component's SecureStorage by asking the component for it on each get() call.
 */
package app.di3;

import app.di2.AppComponent;
import cg.a_2;
import storage.SecureStorage;

public final class SecureStorageProvider implements a_2 {
  /**
   * Final reference; the provider holds nothing else.
   */
  public final AppComponent component;

  public SecureStorageProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    SecureStorage secureStorage = this.component.secureStorage();
    com.google.gson.internal.c_2.c(secureStorage);
    return secureStorage;
  }
}
