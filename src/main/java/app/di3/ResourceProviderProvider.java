/*
 * Supplies the resource provider by calling the wrapped AppComponent on each get and returning
 * that instance as an Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class ResourceProviderProvider implements cg.a_2 {
  public final AppComponent component;

  public ResourceProviderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ResourceProvider instance = this.component.resourceProvider();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
