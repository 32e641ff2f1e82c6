package app.vehicle.personalisation;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationActivity;
import com.prireto.jaguar.feature.landing.LandingActivity;

import app.onboarding.LandingPresenter;

import app.ui.base.BaseActivity;

/**
 * index picks the target type. 0 means the personalisation activity and any other value the
 * landing activity. target must match, or the cast fails.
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
        switch (index) {
            case 0:
                {
                    VehiclePersonalisationActivity activity = (VehiclePersonalisationActivity)target;
                    int defaultResult = VehiclePersonalisationActivity.DEFAULT_RESULT;

                    rg.i.e(activity, "this$0");
                    // The clicked button position i is ignored; only a unit value is pushed.
                    activity.nicknameSubject.onNext(kotlin.Unit.INSTANCE);
                    return;
                }
            default:
                {
                    LandingActivity landingActivity = (LandingActivity)target;
                    int flags = LandingActivity.FLAG_NONE;

                    rg.i.e(landingActivity, "this$0");
                    rg.i.e(dialogInterface, "dialog");
                    LandingPresenter landingPresenter = landingActivity.presenter;
                    // Either the call or the throw ends here, so nothing below runs without a
                    // presenter.
                    if (landingPresenter == null) {
                        rg.i.l("presenter");
                        throw null;
                    }
                    // Acceptance is stored before the interactor is notified and before the dialog
                    // is dismissed.
                    landingPresenter.privacyPolicyInteractor.settingsRepository.storage
                            .put(Boolean.TRUE, ".privacy_policy_initial_popup_accepted");
                    landingPresenter.privacyPolicyInteractor.onInitialPopupAccepted();
                    dialogInterface.dismiss();
                }
        }
    }
}
