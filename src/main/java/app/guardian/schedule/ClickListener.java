/*
 * A single click handler shared by several screens. The caseId set at construction picks the
 * branch that onClick runs, and target is cast to the type that branch expects. Case 0 starts the
 * onboarding view model's set-schedule work in that view model's scope. Case 1 dismisses a failure
 * dialog and case 2 finishes the preferences screen. Any other id deletes the last entered PIN
 * character.
 */
package app.guardian.schedule;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.biometrics3.TextBuffer;
import app.remote3.RemoteFailureDialog;
import app.utils.MiscUtils;
import com.prireto.feature.peltevo.ui.schedule.PelteVoOnboardFragment;
import com.prireto.jaguar.feature.more.communicationpreferences.CommunicationPreferencesActivity;
import com.prireto.jaguar.feature.pin.changepin.ChangePinView;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.ViewModelScope;

public final class ClickListener implements View.OnClickListener {
    /**
     * No range check: ids 0 to 2 pick their own branch and every other value, negatives included,
     * runs the PIN branch. A target whose type does not match its id fails with ClassCastException
     * at click time, not at construction.
     */
    public final int caseId;

    public final Object target;

    public ClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.caseId) {
        case 0:
            PelteVoOnboardFragment pelteVoOnboardFragment = (PelteVoOnboardFragment) this.target;
            Intrinsics.checkNotNullParameter(pelteVoOnboardFragment, "this$0");
            OnboardingViewModel onboardingViewModel = pelteVoOnboardFragment.getViewModel();
            MiscUtils.launchCoroutineWithDefaults(ViewModelScope.getScope(onboardingViewModel), null, null, new OnboardSetScheduleClickedCollector(onboardingViewModel, null), 3);
            return;
        case 1:
            RemoteFailureDialog remoteFailureDialog = (RemoteFailureDialog) this.target;
            Intrinsics.checkNotNullParameter(remoteFailureDialog, "this$0");
            Dialog dialog = remoteFailureDialog.getDialog();
            // getDialog can return null, for example once the dialog is gone, so the click then
            // does nothing.
            if (dialog == null) {
                return;
            }
            dialog.dismiss();
            return;
        case 2:
            CommunicationPreferencesActivity communicationPreferencesActivity = (CommunicationPreferencesActivity) this.target;
            Intrinsics.checkNotNullParameter(communicationPreferencesActivity, "this$0");
            communicationPreferencesActivity.finish();
            return;
        default:
            ChangePinView changePinView = (ChangePinView) this.target;
            // The last dot view is removed together with the last character. The length check
            // keeps removeViewAt(childCount - 1) from running on an empty container, where the
            // index would be -1.
            if (changePinView.pinEntry.buffer.length() > 0) {
                TextBuffer pinEntry = changePinView.pinEntry;
                if (pinEntry.buffer.length() > 0) {
                    StringBuilder buffer = pinEntry.buffer;
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                ViewGroup pinDotsContainer = changePinView.binding.pinDotsContainer;
                pinDotsContainer.removeViewAt(pinDotsContainer.getChildCount() - 1);
            }
            // Any error state is cleared as soon as the user edits the entry, even when the buffer
            // was already empty.
            if (changePinView.hasError) {
                changePinView.hasError = false;
                changePinView.updateErrorState();
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the button keeps its layout space when
            // hidden. Deleting from "12" leaves "1" and the button stays shown; deleting from "1"
            // hides it.
            changePinView.binding.deleteButton.setVisibility(changePinView.pinEntry.buffer.length() > 0 ? 0 : 4);
            return;
        }
    }
}
