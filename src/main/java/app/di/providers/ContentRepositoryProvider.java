/*
 * Supplies the ContentRepository that AppComponent exposes: each get() asks the component again,
 * with no caching here, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.content.ContentRepository;
import app.di2.AppComponent;
import app.inject.Provider;

public final class ContentRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public ContentRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ContentRepository repository = component.contentRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
