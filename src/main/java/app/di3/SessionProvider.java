/*
 * Supplies the AppComponent's AlarmStateStream; each get() call asks the component for it again,
 * hands it to c_2.c, and returns that reference unchanged.
 */
package app.di3;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import app.provider.Provider;

public final class SessionProvider implements cg.a_2 {
   public final AppComponent component;

   public SessionProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      AlarmStateStream alarmStateStream = this.component.alarmStateStream();
      com.google.gson.internal.c_2.c(alarmStateStream);
      return alarmStateStream;
   }
}
