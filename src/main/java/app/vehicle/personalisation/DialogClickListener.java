/*
 * Reacts to a dialog click in one of two ways, fixed when the listener is built. It either records
 * which map provider the user picked or finishes the landing activity.
 */
package app.vehicle.personalisation;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.landing.LandingActivity;

import app.factory2.MapProviderSwitcherState;

/**
 * index picks the target type: 1 is the map provider switcher state, and anything else is the
 * landing activity.
 */
public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int index;
    public final Object target;

    public DialogClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (index) {
            case 1:
                {
                    MapProviderSwitcherState switcherState = (MapProviderSwitcherState)target;
                    // The clicked position i indexes mapProviders directly, so position 2 selects
                    // the third provider. The choice is only stored here, and nothing else is
                    // notified.
                    switcherState.selectedProvider = switcherState.mapProviders.get(i);
                    return;
                }
            default:
                {
                    LandingActivity landingActivity = (LandingActivity)target;
                    int flags = LandingActivity.FLAG_NONE;

                    rg.i.e(landingActivity, "this$0");
                    // This branch ignores the clicked position and only finishes the activity.
                    landingActivity.finish();
                }
        }
    }
}
