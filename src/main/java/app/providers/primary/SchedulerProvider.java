/*
 * Supplies the AppComponent's primary Scheduler through the cg.a_2 get() method, returned as
 * Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inject.Provider;
import io.reactivex.Scheduler;

public final class SchedulerProvider implements cg.a_2 {
   public final AppComponent component;

   public SchedulerProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Read from the component each time get() runs, and not cached here.
      Scheduler scheduler = this.component.getScheduler();
      c_2.c(scheduler);
      return scheduler;
   }
}
