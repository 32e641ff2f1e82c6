/*
 * Each get() fetches the FeatureToggleServicesSource from the AppComponent given at construction,
 * passes it to com.google.gson.internal.c_2.c and returns it, with no caching in this class.
 */
package di.providers3;

import app.di2.AppComponent;
import feature.subscriptions.list.FeatureToggleServicesSource;

public final class FeatureToggleServicesSourceProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public FeatureToggleServicesSourceProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    FeatureToggleServicesSource featureToggleServicesSource = this.appComponent.featureToggleServicesSource();
    com.google.gson.internal.c_2.c(featureToggleServicesSource);
    return featureToggleServicesSource;
  }
}
