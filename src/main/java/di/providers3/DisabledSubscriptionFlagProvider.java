/*
 * Each get() returns the DisabledSubscriptionFlag from the AppComponent given at construction,
 * after passing it to com.google.gson.internal.c_2.c; nothing is cached in this provider.
 */
package di.providers3;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class DisabledSubscriptionFlagProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public DisabledSubscriptionFlagProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    DisabledSubscriptionFlag disabledSubscriptionFlag = this.appComponent.disabledSubscriptionFlag();
    com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
    return disabledSubscriptionFlag;
  }
}
