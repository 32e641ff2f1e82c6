/*
 * Gives out the AppComponent's AuthSession through the cg.a_2 get() method, returned as Object.
 */
package app.more.menu;

import app.auth.AuthSession;
import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class AuthSessionProvider implements cg.a_2 {
   public final AppComponent component;

   public AuthSessionProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Asked of the component on every get() call, and this class never stores it.
      AuthSession session = this.component.getAuthSession();
      c_2.c(session);
      return session;
   }
}
