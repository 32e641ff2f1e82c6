/*
 * Builds a new DateUtils on every get(); Holder.instance is the one shared provider.
 */
package app.di3;

import inject.ScopedProvider;

public final class DateUtilsProvider implements ScopedProvider {
   @Override
   public final Object get() {
      return new DateUtils();
   }

   public static final class Holder {
      public static final DateUtilsProvider instance = new DateUtilsProvider();
   }
}
