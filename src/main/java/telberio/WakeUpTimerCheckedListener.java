/*
 * Handles a flip of the wake-up timer switch the way ToggleCheckedListener does for service mode:
 * the switch is disabled, a task is scheduled on it after 300 ms, and the new state goes to
 * enabledSubject.
 */
package telberio;

import android.widget.CompoundButton;

import androidx.appcompat.widget.ViewEnableAction;

import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;

public final class WakeUpTimerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WakeUpTimerToggleView view;

    public WakeUpTimerCheckedListener(WakeUpTimerToggleView wakeUpTimerToggleView) {
        this.view = wakeUpTimerToggleView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        WakeUpTimerToggleView wakeUpTimerToggleView = this.view;
        int i = WakeUpTimerToggleView.defaultValue;
        wakeUpTimerToggleView.getClass();
        compoundButton.setEnabled(false);
        // Here the scheduled task is a ViewEnableAction with kind 2 around the same button.
        compoundButton.postDelayed(new ViewEnableAction(2, compoundButton), 300);
        wakeUpTimerToggleView.enabledSubject.onNext(Boolean.valueOf(z));
    }
}
