/*
 * Hands out the component's DisabledSubscriptionFlag from get(), which fetches it from the
 * AppComponent on each call and passes it to c_2.c first.
 */
package app.di7;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class DisabledSubscriptionFlagProvider implements cg.a_2 {
  public final AppComponent component;

  public DisabledSubscriptionFlagProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    DisabledSubscriptionFlag flag = component.disabledSubscriptionFlag();
    com.google.gson.internal.c_2.c(flag);
    return flag;
  }
}
