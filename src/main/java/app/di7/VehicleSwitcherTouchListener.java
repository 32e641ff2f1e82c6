package app.di7;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps no state, so one instance can serve any number of views.
 */
public final class VehicleSwitcherTouchListener implements View.OnTouchListener {

  // Consumes every touch so nothing underneath reacts to it.
  @Override
  public final boolean onTouch(final View view, final MotionEvent event) {
    return true;
  }
}
