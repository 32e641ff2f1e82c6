/*
 * Wraps a map loading layout whose ConstraintLayout root holds a ProgressBar. bind requires both
 * the progress bar and a guideline, but keeps only the progress bar. It throws a
 * NullPointerException naming the first missing ID. The root is then exposed under three fields
 * that all point to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.compat.c_2;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import l1.a_2;

public final class MapLoadingBinding implements a_2 {
   public final ConstraintLayout rootView;

   public final ProgressBar mapLoading;
   // The root under the names the parked location map reads it by.
   public final ConstraintLayout root;
   public final ConstraintLayout progressUpdate;

   public MapLoadingBinding(ConstraintLayout rootView, ProgressBar mapLoading) {
      this.rootView = rootView;
      this.mapLoading = mapLoading;
      this.root = this.rootView;
      this.progressUpdate = this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static MapLoadingBinding bind(View view) {
      int id = R.id.map_loading;
      ProgressBar mapLoading = (ProgressBar)c_2.o(view, id);
      if (mapLoading != null) {
         id = R.id.map_loading_guideline;
         // The guideline is checked only for presence and is not stored, but a missing one still
         // fails the binding.
         if ((Guideline)c_2.o(view, id) != null) {
            return new MapLoadingBinding((ConstraintLayout)view, mapLoading);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
