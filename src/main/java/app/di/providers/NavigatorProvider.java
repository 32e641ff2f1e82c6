/*
 * Supplies the ScreenNavigator that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.navigation.intents.ScreenNavigator;

public final class NavigatorProvider implements cg.a_2 {

  public final AppComponent component;

  public NavigatorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ScreenNavigator navigator = component.screenNavigator();
    com.google.gson.internal.c_2.c(navigator);
    return navigator;
  }
}
