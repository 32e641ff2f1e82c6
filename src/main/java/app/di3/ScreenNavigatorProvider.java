/*
 * Supplies the component's ScreenNavigator; get() looks it up on the component each time it is
 * called.
 */
package app.di3;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import cg.a_2;

public final class ScreenNavigatorProvider implements a_2 {
  /**
   * Assigned once in the constructor.
   */
  public final AppComponent component;

  public ScreenNavigatorProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    ScreenNavigator screenNavigator = this.component.screenNavigator();
    com.google.gson.internal.c_2.c(screenNavigator);
    return screenNavigator;
  }
}
