/*
 * Handles a check change on a switch by disabling the switch, scheduling a ButtonReenableRunnable
 * to enable it again, and pushing the new checked value into the GuardianUserSettingsSwitchView's
 * checkedSubject.
 */
package peltevo.settings.consumers;

import android.widget.CompoundButton;

import com.prireto.jaguar.feature.main.more.solletor.peltevo.GuardianUserSettingsSwitchView;

import rg.i;

public final class GuardianSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GuardianUserSettingsSwitchView switchView;

    public GuardianSwitchCheckListener(GuardianUserSettingsSwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        GuardianUserSettingsSwitchView this$0 = this.switchView;
        i.e(this$0, "this$0");
        i.e(buttonView, "buttonView");
        // Block repeated taps briefly before forwarding the new state.
        buttonView.setEnabled(false);
        // View.postDelayed takes milliseconds, so the switch stays disabled for 300 ms and taps in
        // that window reach a disabled button.
        buttonView.postDelayed(new ButtonReenableRunnable(buttonView), 300L);
        this$0.checkedSubject.onNext(isChecked);
    }
}
