/*
 * Handles the user flipping a service-mode toggle switch: the switch is briefly locked, and the
 * new checked state is published on the view's enabledSubject.
 */
package telberio;

import android.widget.CompoundButton;

import com.prireto.jaguar.feature.main.more.solletor.toggle.SolleTorToggleView;

import app.di3.ToggleEnabler;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SolleTorToggleView view;

    public ToggleCheckedListener(SolleTorToggleView solleTorToggleView) {
        this.view = solleTorToggleView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SolleTorToggleView solleTorToggleView = this.view;
        solleTorToggleView.getClass();
        // The switch is disabled first, and then a ToggleEnabler, built with kind 1 around the
        // same button, is posted to run 300 ms later on the button's handler.
        compoundButton.setEnabled(false);
        compoundButton.postDelayed(new ToggleEnabler(1, compoundButton), 300);
        solleTorToggleView.enabledSubject.onNext(Boolean.valueOf(z));
    }
}
