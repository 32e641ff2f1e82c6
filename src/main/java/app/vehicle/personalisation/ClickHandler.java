/*
 * Handles a click on the landing screen's first privacy popup. It records acceptance in the
 * landing presenter's privacy preferences, marks the policy as updated and then closes the dialog.
 */
package app.vehicle.personalisation;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.landing.LandingActivity;

import app.onboarding.LandingPresenter;

import app.ui.base.BaseActivity;

/**
 * The landing activity's initial privacy popup; target must be that activity, or the cast fails.
 */
public final class ClickHandler implements DialogInterface.OnClickListener {
    public final int index;
    public final BaseActivity target;

    public ClickHandler(BaseActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The switch has only a default branch, so every index value runs the same acceptance
        // steps.
        switch (index) {
            default:
                {
                    LandingActivity landingActivity = (LandingActivity)target;
                    int flags = LandingActivity.FLAG_NONE;

                    rg.i.e(landingActivity, "this$0");
                    rg.i.e(dialogInterface, "dialog");
                    LandingPresenter landingPresenter = landingActivity.presenter;
                    // A null presenter ends the click with an exception before anything is stored
                    // or the dialog is closed.
                    if (landingPresenter == null) {
                        rg.i.l("presenter");
                        throw null;
                    }
                    // The acceptance flag is written before markPolicyUpdated runs, and the dialog
                    // is dismissed only after both steps.
                    landingPresenter.privacyPolicyInteractor.privacyPolicyRepository.preferences
                            .put(Boolean.TRUE, ".privacy_policy_initial_popup_accepted");
                    landingPresenter.privacyPolicyInteractor.markPolicyUpdated();
                    dialogInterface.dismiss();
                }
        }
    }
}
