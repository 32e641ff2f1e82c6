/*
 * Dispatches clicks from schedule screens, the PIN pad, timer views and a time picker to one
 * action per caseId, casting target to the matching type. The schedule actions read their view
 * model's current state and then build a work object for that view model. The PIN delete keeps the
 * digit buffer, the dot views and the backspace visibility in step. A caseId above 5 takes the
 * TimePickerDialog branch.
 */
package app.peltevo.demo;

import android.view.View;
import android.view.ViewGroup;

import app.di.modules.ScheduleError;
import app.guardian.schedule.CreateScheduleAction;
import app.guardian.schedule.EditScheduleAction;
import app.guardian.schedule.PelteVoScheduleViewModel;
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment;
import com.prireto.jaguar.feature.more.feedback.FeedbackActivity;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import common.Result;
import departure.IxdaTorAction;
import app.biometrics3.TextBuffer;
import schedule.HourMinute;
import schedulelist.ScheduleAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ScheduleClickListener implements View.OnClickListener {
    // Selects which target type and action this listener handles.
    public final int caseId;
    public final Object target;

    public ScheduleClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The schedule to edit is whatever fg.t.J returns for the current list. A null list is handled
     * the same way as a null result from it.
     */
    private final void editFirstSchedule(PelteVoDemoFragment this$0) {
        KProperty<Object>[] properties = PelteVoDemoFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PelteVoDemoViewModel viewModel = this$0.getViewModel();
        List list = (List) ((Result) viewModel.schedulesFlow.getValue()).getData();
        PelteVoSchedule schedule;
        if (list != null) {
            schedule = (PelteVoSchedule) fg.t.J(list);
        } else {
            schedule = null;
        }
        // With nothing to edit, the error goes to mutableScheduleDetail, so observers of edit
        // results see it rather than getting no response.
        if (schedule == null) {
            viewModel.mutableScheduleDetail.setValue(new ScheduleError.UnknownError("There is no Schedules"));
        } else {
            e7.d_2.f(e.b_2.r(viewModel), null, null,
                    new EditPelteVoScheduleCoroutine(viewModel, schedule, null), 3);
        }
    }

    /**
     * A view model with no schedule means nothing is being edited, so saving creates a new
     * schedule. When a schedule is present, the same button edits that schedule instead.
     */
    private final void saveSchedule(PelteVoCreateScheduleFragment this$0) {
        KProperty<Object>[] properties = PelteVoCreateScheduleFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PelteVoScheduleViewModel viewModel = this$0.getViewModel();
        PelteVoSchedule schedule = viewModel.schedule;
        if (schedule == null) {
            e7.d_2.f(e.b_2.r(viewModel), null, null, new CreateScheduleAction(viewModel, null), 3);
        } else {
            e7.d_2.f(e.b_2.r(viewModel), null, null, new EditScheduleAction(viewModel, schedule, null), 3);
        }
    }

    private final void closeFeedback(FeedbackActivity this$0) {
        int i = FeedbackActivity.DEFAULT_VALUE;
        this$0.onBackPressed();
    }

    /**
     * Any shown error is cleared first, so a single backspace both dismisses the error and removes
     * a digit.
     */
    private final void deleteLastDigit(PinView this$0) {
        if (this$0.hasError) {
            this$0.hasError = false;
            this$0.refreshState();
        }
        // Each click removes one character from the buffer and the last dot view, so one dot goes
        // with each digit. With an empty buffer, nothing is removed or emitted.
        if (this$0.pinInput.digits.length() > 0) {
            TextBuffer pinInput = this$0.pinInput;
            if (pinInput.digits.length() > 0) {
                StringBuilder digits = pinInput.digits;
                digits.deleteCharAt(digits.length() - 1);
            }
            // Emits the buffer's toString() taken after the removal, so subscribers see the
            // shortened PIN.
            this$0.pinEntries.onNext(this$0.pinInput.toString());
            ViewGroup labelcontent = this$0.binding.dotsContainer;
            int childCount = labelcontent.getChildCount() - 1;
            labelcontent.removeViewAt(childCount);
        }
        // 0 is VISIBLE and 4 is INVISIBLE, so the key keeps its layout space but hides when the
        // buffer is empty. For example, deleting the only digit leaves length 0 and hides it.
        this$0.binding.backspace.setVisibility(this$0.pinInput.digits.length() > 0 ? 0 : 4);
    }

    private final void onEcoTimerClicked(EcoTimerView this$0) {
        int i = EcoTimerView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A fresh Object is emitted on each click and serves only as a signal.
        this$0.applyClickSubject.onNext(new Object());
    }

    /**
     * Clicks while the adapter is disabled are dropped. When enabled, it emits a CreateTimer
     * wrapping an IxdaTor built from -1, OFF, an HourMinute of 0:00, null and 0.
     */
    private final void createTimer(ScheduleAdapter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isEnabled()) {
            this$0.eventSubject.onNext(new IxdaTorAction.CreateTimer(new IxdaTor(-1,
                    IxdaTor.Type.OFF, new HourMinute(0, 0), null, 0)));
        }
    }

    /**
     * Switches to index 1 with animation, then vibrates.
     */
    private final void showSecondItem(TimePickerDialog this$0) {
        int i = TimePickerDialog.HOUR_INDEX;
        ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) this$0.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setCurrentItemShowing(1, true);
        this$0.tryVibrate();
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                editFirstSchedule((PelteVoDemoFragment) this.target);
                return;
            case 1:
                saveSchedule((PelteVoCreateScheduleFragment) this.target);
                return;
            case 2:
                closeFeedback((FeedbackActivity) this.target);
                return;
            case 3:
                deleteLastDigit((PinView) this.target);
                return;
            case 4:
                onEcoTimerClicked((EcoTimerView) this.target);
                return;
            case 5:
                createTimer((ScheduleAdapter) this.target);
                return;
            default:
                showSecondItem((TimePickerDialog) this.target);
                return;
        }
    }
}
