/*
 * Maps a click to one of five actions chosen by caseId. The actions are marking onboarding as
 * shown, emitting close or selection events on subjects, a back press, or flipping a time picker
 * between AM and PM. target is cast to whatever the chosen case needs, and any caseId above 3 is
 * handled as a TimePickerDialog.
 */
package app.peltevo.demo;

import android.view.View;

import app.sellerel.SelleRel;
import app.sellerel.GuideListAdapter;
import app.rules.WebViewScreen;
import app.sheet.JourneyDetailsActivity;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OnboardingClickListener implements View.OnClickListener {
    // Selects which target type and action this listener handles.
    public final int caseId;
    public final Object target;

    public OnboardingClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Emits the bound guide on viewClickedSubject. A holder with no guide bound ignores the click.
     */
    private final void selectGuide(GuideListAdapter.GuideViewHolder this$0) {
        int i = GuideListAdapter.GuideViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SelleRel guide = this$0.guide;
        if (guide != null) {
            this$0.viewClickedSubject.onNext(guide);
        }
    }

    private final void markOnboardingShown(PelteVoDemoFragment this$0) {
        KProperty<Object>[] properties = PelteVoDemoFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PelteVoDemoViewModel viewModel = this$0.getViewModel();
        // The flag sits under the key "ShowOnBoarding", which markOnBoardingShown writes.
        viewModel.storageProvider.markOnBoardingShown();
    }

    private final void closeJourneyDetails(JourneyDetailsActivity this$0) {
        int i = JourneyDetailsActivity.NONE;
        this$0.onBackPressed();
    }

    /**
     * Toggling is allowed only when neither half of the day is disabled. Otherwise the click does
     * nothing, not even vibrate.
     */
    private final void toggleAmPm(TimePickerDialog this$0) {
        int i = TimePickerDialog.HOUR_INDEX;
        if (!this$0.isAmDisabled() && !this$0.isPmDisabled()) {
            this$0.tryVibrate();
            int currentItemShowing = ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) this$0.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).getIsCurrentlyAmOrPm();
            // 0 becomes 1 and 1 becomes 0; any other value is written back unchanged.
            if (currentItemShowing == 0) {
                currentItemShowing = 1;
            } else if (currentItemShowing == 1) {
                currentItemShowing = 0;
            }
            ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) this$0.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setAmOrPm(currentItemShowing);
        }
    }

    /**
     * Only signals closeClicks; how the screen closes is up to its subscribers.
     */
    private final void closeWebView(WebViewScreen this$0) {
        int i = WebViewScreen.NO_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.closeClicks.onNext(Unit.INSTANCE);
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                markOnboardingShown((PelteVoDemoFragment) this.target);
                return;
            case 1:
                closeWebView((WebViewScreen) this.target);
                return;
            case 2:
                closeJourneyDetails((JourneyDetailsActivity) this.target);
                return;
            case 3:
                selectGuide((GuideListAdapter.GuideViewHolder) this.target);
                return;
            default:
                toggleAmPm((TimePickerDialog) this.target);
                return;
        }
    }
}
