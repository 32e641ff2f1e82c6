/*
 * Supplies the AppComponent's AlarmStateStream through the cg.a_2 get() method, returned to
 * callers as Object.
 */
package app.providers.primary;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class AlarmStateStreamProvider implements cg.a_2 {
   public final AppComponent component;

   public AlarmStateStreamProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Read from the component on every call, and this class does not store it.
      AlarmStateStream stream = this.component.getAlarmStateStream();
      c_2.c(stream);
      return stream;
   }
}
