/*
 * Supplies the relevance view model, obtained from the wrapped AppComponent on each get call and
 * returned as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.RelevanceViewModel;

public final class RelevanceViewModelProvider implements cg.a_2 {
  public final AppComponent component;

  public RelevanceViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RelevanceViewModel instance = this.component.relevanceViewModel();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
