/*
 * Returns a new SecurityStatusMarker on every get() call. Holder keeps one shared provider
 * instance, which is created when Holder is first initialized.
 */
package app.vehicle.security;

import inject.b_2;

import com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMarker;

public final class SecurityItemsProvider implements b_2 {

   @Override
   public Object get() {
      return new SecurityStatusMarker();
   }

   public static final class Holder {
  
      public static final SecurityItemsProvider INSTANCE;
    
       static {
         INSTANCE = new SecurityItemsProvider();
      }
   }
}
