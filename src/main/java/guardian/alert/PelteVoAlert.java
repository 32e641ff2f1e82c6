/*
 * Value type for one guardian alert: a required status and two optional times, with equality, hash
 * and text all built from those three fields.
 */
package guardian.alert;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class PelteVoAlert {
   public final AlertStatus status;
   public final DateTime violation;
   public final DateTime created;

   /**
    * status must not be null and throws NullPointerException if it is; violation and created may
    * be null.
    */
   public PelteVoAlert(AlertStatus status, DateTime violation, DateTime created) {
      Intrinsics.checkNotNullParameter(status, "status");
      this.status = status;
      this.violation = violation;
      this.created = created;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PelteVoAlert)) {
         return false;
      } else {
         PelteVoAlert alert = (PelteVoAlert) other;
         // Fields are compared in the order status, violation, created; areEqual treats two nulls
         // as equal.
         if (!Intrinsics.areEqual(this.status, alert.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.violation, alert.violation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.created, alert.created);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes ((status*31)+violation)*31+created, with 0 for a null time. For example, a status
      // hash of 1 with both times null gives 961; int overflow wraps silently.
      int result = this.status.hashCode();
      int shifted = result * 31;
      DateTime time = this.violation;
      int timeHash;
      if (time != null) {
         timeHash = time.hashCode();
      } else {
         timeHash = 0;
      }

      result = (shifted + timeHash) * 31;
      time = this.created;
      if (time != null) {
         timeHash = time.hashCode();
      } else {
         timeHash = 0;
      }

      return result + timeHash;
   }

   @Override
   public final String toString() {
      return "PelteVoAlert(status=" + this.status + ", violation=" + this.violation + ", created=" + this.created + ')';
   }
}
