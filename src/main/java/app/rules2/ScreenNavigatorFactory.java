/*
 * On each get() call, fetches the ScreenNavigator from the AppComponent given at construction,
 * passes it through c_2.c and returns it.
 */
package app.rules2;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class ScreenNavigatorFactory implements cg.a_2 {
  public final AppComponent component;

  public ScreenNavigatorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ScreenNavigator provided = component.screenNavigator();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
