/*
 * Turns a CompoundButton back on when run; GuardianSwitchCheckListener posts one with a 300 ms
 * delay right after disabling the button on a check change.
 */
package peltevo.settings.consumers;

import android.view.View;
import android.widget.CompoundButton;

import rg.i;

public final class ButtonReenableRunnable implements Runnable {
    public final CompoundButton buttonView;

    public ButtonReenableRunnable(CompoundButton buttonView) {
        this.buttonView = buttonView;
    }

    @Override
    public final void run() {
        View buttonView = this.buttonView;
        i.e(buttonView, "$buttonView");
        buttonView.setEnabled(true);
    }
}
