/*
 * Supplies the DataSource that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.data.DataSource;
import app.di2.AppComponent;
import app.inject.Provider;

public final class DataSourceProvider implements cg.a_2 {

  public final AppComponent component;

  public DataSourceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    DataSource source = component.dataSource();
    com.google.gson.internal.c_2.c(source);
    return source;
  }
}
