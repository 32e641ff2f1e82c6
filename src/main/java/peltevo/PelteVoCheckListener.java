/*
 * Check-change listener for the toggle: each change disables the button, posts DelayedAction case
 * 0 to re-enable it after 300 ms, and emits the new checked state on the view's toggleSubject.
 */
package peltevo;

import android.widget.CompoundButton;

import com.prireto.jaguar.feature.peltevo.PelteVoToggleView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes toggle changes to the view and keeps the toggle disabled for a short moment afterwards.
 */
public final class PelteVoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PelteVoToggleView toggleView;

    public PelteVoCheckListener(PelteVoToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PelteVoToggleView toggleView = this.toggleView;
        Intrinsics.checkNotNullParameter(toggleView, "this$0");
        // The button is disabled before the delayed re-enable is posted, so user taps inside that
        // 300 ms window are ignored.
        button.setEnabled(false);
        button.postDelayed(new DelayedAction(0, button), 300L);
        toggleView.toggleSubject.onNext(isChecked);
    }
}
