/*
 * Hands out the AppComponent's second Scheduler through cg.a_2 get(), returning it as Object.
 */
package app.more.menu;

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
      // Read from the component on each call, and this class never caches it.
      Scheduler scheduler = this.component.getSecondScheduler();
      c_2.c(scheduler);
      return scheduler;
   }
}
