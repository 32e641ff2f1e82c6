/*
 * Hands out the Android scheduler owned by the AppComponent through cg.a_2 get(), typed as a plain
 * Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class AndroidSchedulerProvider implements cg.a_2 {
   public final AppComponent component;

   public AndroidSchedulerProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The scheduler is fetched from the component on each call, not cached here.
      io.reactivex.android.schedulers.b_2 scheduler = this.component.getAndroidScheduler();
      c_2.c(scheduler);
      return scheduler;
   }
}
