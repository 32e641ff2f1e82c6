/*
 * Each get() returns the component's ResourceProvider, first handing it to
 * com.google.gson.internal.c_2.c; nothing is cached between calls.
 */
package di.providers3;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class ResourceProviderProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public ResourceProviderProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    ResourceProvider resourceProvider = this.appComponent.resourceProvider();
    com.google.gson.internal.c_2.c(resourceProvider);
    return resourceProvider;
  }
}
