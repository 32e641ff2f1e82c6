/*
 * On each get() call, asks the AppComponent held since construction for its
 * DisabledSubscriptionFlag, passes it through c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class DisabledSubscriptionFlagFactory
    implements cg.a_2 {
  public final AppComponent component;

  public DisabledSubscriptionFlagFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    DisabledSubscriptionFlag provided = component.disabledSubscriptionFlag();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
