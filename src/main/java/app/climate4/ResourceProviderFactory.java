/*
 * On each get() call, asks the stored AppComponent for its ResourceProvider, passes it through
 * c_2.c and returns that same reference.
 */
package app.climate4;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class ResourceProviderFactory implements cg.a_2 {
  public final AppComponent component;

  public ResourceProviderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ResourceProvider provided = component.resourceProvider();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
