/*
 * Runnable posted by WauaToggleListener that turns the button back on after its 300 ms lockout.
 */
package waua;

import android.widget.CompoundButton;

public final class WauaToggleReenableTask implements Runnable {

  public final CompoundButton buttonView;

  public WauaToggleReenableTask(CompoundButton buttonView) {
    this.buttonView = buttonView;
  }

  @Override
  public final void run() {
    buttonView.setEnabled(true);
  }
}
