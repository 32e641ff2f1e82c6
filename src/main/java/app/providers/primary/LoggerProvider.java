/*
 * Supplies the AppComponent's EventLogger through the cg.a_2 get() method, returned to callers as
 * Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.logger.EventLogger;
import inject.Provider;

public final class LoggerProvider implements cg.a_2 {
   public final AppComponent component;

   public LoggerProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The logger is read from the component on each call, and this class never stores it.
      EventLogger logger = this.component.getEventLogger();
      c_2.c(logger);
      return logger;
   }
}
