/*
 * Immutable pair of a bottom-bar item and a stolen-alert state, with value equality, hashing and a
 * readable toString.
 */
package app.di3;

import com.prireto.jaguar.feature.main.bottombar.BottomBarView;

import app.appinfo.StolenAlertState;
import runtime.Checks;

public final class NavigationHolder {
   public final BottomBarView.BottomBarItem navigationItem;
   public final StolenAlertState alert;

   public NavigationHolder(BottomBarView.BottomBarItem navigationItem, StolenAlertState alert) {
      Checks.checkParameterNotNull(navigationItem, "navigationItem");
      Checks.checkParameterNotNull(alert, "alert");
      this.navigationItem = navigationItem;
      this.alert = alert;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigationHolder)) {
         return false;
      } else {
         NavigationHolder holder = (NavigationHolder)other;
         // navigationItem is compared by reference and alert through Checks.areEqual; both must
         // match for two holders to be equal.
         if (this.navigationItem != holder.navigationItem) {
            return false;
         } else {
            return Checks.areEqual(this.alert, holder.alert);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Weights navigationItem's hash by 31 before adding alert's, so the two fields do not
      // contribute symmetrically; int overflow simply wraps.
      return this.alert.hashCode() + this.navigationItem.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // Appends each field's own toString after the prefix text given to e_2.b, then closes with
      // ')'.
      StringBuilder builder = androidx.activity.e_2.b("NavigationHolder(navigationItem=");
      builder.append(this.navigationItem);
      builder.append(", alert=");
      builder.append(this.alert);
      builder.append(')');
      return builder.toString();
   }
}
