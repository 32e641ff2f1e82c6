/*
 * Each get() fetches the ScreenNavigator from the AppComponent given at construction, passes it to
 * com.google.gson.internal.c_2.c and returns it.
 */
package di.providers3;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class ScreenNavigatorProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public ScreenNavigatorProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    ScreenNavigator screenNavigator = this.appComponent.screenNavigator();
    com.google.gson.internal.c_2.c(screenNavigator);
    return screenNavigator;
  }
}
