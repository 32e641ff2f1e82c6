/*
 * Orders SecurityAlert objects by the ordinal of their type, in ascending order; both arguments
 * must be SecurityAlert objects or the cast throws ClassCastException.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.SecurityAlert;

import java.util.Comparator;

public final class SecurityStatusComparator implements Comparator {

   @Override
   public int compare(final Object leftObject, final Object rightObject) {
      final SecurityAlert leftAlert = (SecurityAlert)leftObject;
      final SecurityAlert rightAlert = (SecurityAlert)rightObject;
      // Ordinals are non-negative ints, so this difference cannot overflow, and equal types give
      // 0.
      return leftAlert.type.ordinal() - rightAlert.type.ordinal();
   }
}
