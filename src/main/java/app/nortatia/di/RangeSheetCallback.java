/*
 * Reacts to bottom sheet movement for NortaTiaActivity: state changes toggle the up affordance on
 * the object returned by q9(), and sliding drives the alpha of the activity's binding overlay.
 */
package app.nortatia.di;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireto.jaguar.feature.main.nortatia.NortaTiaActivity;

public final class RangeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final NortaTiaActivity activity;

  public RangeSheetCallback(NortaTiaActivity activity) {
    this.activity = activity;
  }

  @Override public final void onStateChanged(android.view.View bottomSheet, int newState) {
    // When q9() returns null, no state is applied and only a message is passed to jl.a_2.a.d.
    if (activity.q9() != null) {
      // 3 is the expanded state, 4 the collapsed state
      switch (newState) {
        case 3:
          // Expanded turns the up affordance off, collapsed turns it back on; every other state
          // leaves it as it was.
          activity.q9().setDisplayHomeAsUpEnabled(false);
          break;
        case 4:
          activity.q9().setDisplayHomeAsUpEnabled(true);
          break;
        default:
          break;
      }
    } else {
      jl.a_2.a.d("getSupportActionBar() is null", new Object[0]);
    }
  }

  @Override public final void onSlide(android.view.View bottomSheet, float slideOffset) {
    // Offset 0 at collapsed gives a transparent overlay and 1 at expanded a fully opaque one.
    activity.binding.overlay.setAlpha(slideOffset);
  }
}
