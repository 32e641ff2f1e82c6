/*
 * Runnable whose variant decides how the untyped target is used: variant 0 shows loading on a
 * MainView, and any other variant enables a CompoundButton.
 */
package app.di3;

import android.widget.CompoundButton;

import com.prireto.jaguar.feature.main.MainPresenter.MainView;

public final class ToggleEnabler implements Runnable {
    public final int variant;
    public final Object target;

    public ToggleEnabler(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Object obj = this.target;
        // The target must match the cast for its variant, or run throws ClassCastException.
        switch (i) {
            case 0:
                ((MainView) obj).showLoading();
                return;
            default:
                ((CompoundButton) obj).setEnabled(true);
                return;
        }
    }
}
