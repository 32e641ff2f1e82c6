/*
 * Switch listener that locks the WAUA toggle button briefly after each change and pushes the new
 * checked state into the toggle view's switchChanges.
 */
package waua;

import android.widget.CompoundButton;

import com.prireto.jaguar.feature.waua.WauaToggleView;

import rg.i;

public final class WauaToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final WauaToggleView toggleView;

  public WauaToggleListener(WauaToggleView toggleView) {
    this.toggleView = toggleView;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean enabled) {
    WauaToggleView this$0 = this.toggleView;
    i.e(this$0, "this$0");
    // Block further toggles for 300 ms before forwarding the new state
    buttonView.setEnabled(false);
    buttonView.postDelayed(new WauaToggleReenableTask(buttonView), 300L);
    // The state is forwarded at once; only the button waits out the 300 ms, so user taps in that
    // window are blocked by the disabled button.
    this$0.switchChanges.g(enabled);
  }
}
