/*
 * Relays the switch's checked changes into SwitchView.checkedChanges. Before relaying, it disables
 * the button and posts a delayed action on it.
 */
package app.widget;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchView switchView;

    public SwitchCheckedListener(SwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SwitchView switchView = this.switchView;
        // Throws NullPointerException here if no SwitchView was given, before the button is
        // touched.
        switchView.getClass();
        // Disable the button and post a delayed action for it after 300 ms
        compoundButton.setEnabled(false);
        compoundButton.postDelayed(new androidx.activity.b_2(3, compoundButton), 300L);
        // Runs after the button is disabled, so subscribers react while the switch is still
        // locked.
        switchView.checkedChanges.onNext(isChecked);
    }
}
