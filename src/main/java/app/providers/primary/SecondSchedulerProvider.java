/*
 * Hands out the AppComponent's second Scheduler through cg.a_2 get(), returning it as a plain
 * Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inject.Provider;
import io.reactivex.Scheduler;

public final class SecondSchedulerProvider implements cg.a_2 {
   public final AppComponent component;

   public SecondSchedulerProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Requested from the component on every call rather than stored in this class.
      Scheduler scheduler = this.component.getSecondScheduler();
      c_2.c(scheduler);
      return scheduler;
   }
}
