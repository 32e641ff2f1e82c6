/*
 * On each get() call, asks the stored AppComponent for its MarketLocaleUseCase, passes it through
 * c_2.c and returns that same reference as an Object.
 */
package app.rules2;

import app.di2.AppComponent;
import app.main2.MarketLocaleUseCase;

public final class MarketLocaleUseCaseFactory implements cg.a_2 {
  public final AppComponent component;

  public MarketLocaleUseCaseFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    MarketLocaleUseCase provided = component.marketLocaleUseCase();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
