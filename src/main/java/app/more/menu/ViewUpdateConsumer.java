/*
 * Applies values from an RxJava stream to a MorePresenter.View2, with the classId given at
 * construction choosing the update: 0 treats the value as a set of active services and toggles
 * assistance visibility, while any other id treats it as a string to open in a browser.
 */
package app.more.menu;

import java.util.Set;

import app.compat.ServiceUtils;
import io.reactivex.functions.Consumer;
import runtime.Intrinsics;

public final class ViewUpdateConsumer implements Consumer {
   // Selects which of the two view updates this consumer performs.
   public final int classId;
   public final MorePresenter.View2 view;

   public ViewUpdateConsumer(MorePresenter.View2 view, int classId) {
      super();
      this.classId = classId;
      this.view = view;
   }

   @Override
   public final void accept(Object value) {
      // The value's runtime type must match the branch that classId selects, or the cast throws
      // ClassCastException.
      switch(this.classId) {
         case 0:
            MorePresenter.View2 target = this.view;
            Set activeServices = (Set)value;
            Intrinsics.checkNotNullParameter(target, "$view");
            Intrinsics.checkNotNullParameter(activeServices, "activeServices");
            boolean loading;
            // Visible when either service check passes; for example, a set that satisfies only
            // hasBcallService still yields true.
            if (!ServiceUtils.hasSvtService(activeServices) && !ServiceUtils.hasBcallService(activeServices)) {
               loading = false;
            } else {
               loading = true;
            }
            target.setAssistanceVisible(loading);
            break;
         default:
            target = this.view;
            // Reached for every classId except 0, and the string goes to openInBrowser unchanged.
            String vehicleName = (String)value;
            Intrinsics.checkNotNullParameter(target, "$view");
            Intrinsics.checkNotNullExpressionValue(vehicleName, "it");
            target.openInBrowser(vehicleName);
      }
   }
}
