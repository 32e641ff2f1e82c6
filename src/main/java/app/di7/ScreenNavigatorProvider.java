/*
 * Hands out the AppComponent's ScreenNavigator; each get() call reads it from the component,
 * passes it to c_2.c and returns it.
 */
package app.di7;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class ScreenNavigatorProvider implements cg.a_2 {

  public final AppComponent component;

  public ScreenNavigatorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ScreenNavigator screenNavigator = component.screenNavigator();
    com.google.gson.internal.c_2.c(screenNavigator);
    return screenNavigator;
  }
}
