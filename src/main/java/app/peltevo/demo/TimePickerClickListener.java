/*
 * Serves clicks that start schedule flows, show the start-time picker, run a stored block, close
 * the guides screen, or confirm a time picker. onClick picks the action from caseId and casts
 * target to that action's type; any caseId above 4 confirms a TimePickerDialog. The confirm path
 * reads hours and minutes from the dialog's radial picker, passes them to its listener and then
 * closes the dialog.
 */
package app.peltevo.demo;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.callbacks.DashboardCallbacks;
import app.compat.ServiceUtils;
import app.guardian.schedule.StartTimePickerInit;
import app.peltevo.home.PelteVoHomeViewModel;
import app.peltevo.home.NewScheduleClickedCoroutine;
import app.ui.dispatch.TimePickerWrapper;
import climate2.ClimateAdapter;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;
import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment;
import com.prireto.jaguar.feature.onboarding.howtoguides.HowToGuidesActivity;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TimePickerClickListener implements View.OnClickListener {
    // Selects which target type and action this listener handles.
    public final int caseId;
    public final Object target;

    public TimePickerClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Runs the zero-argument block passed as target and drops its value. A null block fails the
     * Kotlin null check.
     */
    private final void invokeBlock(Function0 block) {
        int i = ClimateAdapter.ClimateViewHolder.viewType;
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke();
    }

    /**
     * Follows the same steps as the end-time picker, with StartTimePickerInit supplying the
     * settings.
     */
    private final void showStartTimePicker(PelteVoCreateScheduleFragment this$0) {
        KProperty<Object>[] properties = PelteVoCreateScheduleFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TimePickerWrapper builders = ServiceUtils.buildOptions(new StartTimePickerInit(this$0));
        FragmentManager cInsatiated = this$0.m0();
        builders.timePicker.show(cInsatiated, "JLRTimePicker");
    }

    /**
     * Builds a GetScheduleByIdCoroutine for the demo view model. Which schedule it fetches is
     * decided inside that object, not here.
     */
    private final void loadSchedule(PelteVoDemoFragment this$0) {
        KProperty<Object>[] properties = PelteVoDemoFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PelteVoDemoViewModel viewModel = this$0.getViewModel();
        e7.d_2.f(e.b_2.r(viewModel), null, null, new GetScheduleByIdCoroutine(viewModel, null), 3);
    }

    /**
     * Builds a NewScheduleClickedCoroutine for the home view model; the fragment contributes
     * nothing else.
     */
    private final void newSchedule(PelteVoHomeFragment this$0) {
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PelteVoHomeViewModel viewModel = this$0.getViewModel();
        e7.d_2.f(e.b_2.r(viewModel), null, null, new NewScheduleClickedCoroutine(viewModel, null), 3);
    }

    private final void closeGuides(HowToGuidesActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    private final void confirmTime(TimePickerDialog this$0) {
        // The dialog gives a short vibration before the listener is notified, so the listener
        // reads the time after this step.
        this$0.tryVibrate();
        // The listener is cast to DashboardCallbacks, so any other OnTimeSetListener
        // implementation fails with ClassCastException.
        TimePickerDialog.OnTimeSetListener onTimeSetListener = this$0.getOnTimeSetListener();
        // With no listener, no time is delivered, but the dialog is still dismissed below.
        if (onTimeSetListener != null) {
            com.wdullaer.materialdatetimepicker.time.RadialPickerLayout timePicker = ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) this$0.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker));
            int hours = timePicker.getHours();
            int minutes = timePicker.getMinutes();
            // Seconds are read but not passed on; only hours and minutes reach the listener.
            timePicker.getSeconds();
            ((DashboardCallbacks) onTimeSetListener).a(hours, minutes);
        }
        // Dismissal runs on both paths, so a confirm click always closes the dialog.
        this$0.dismiss();
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                loadSchedule((PelteVoDemoFragment) this.target);
                return;
            case 1:
                newSchedule((PelteVoHomeFragment) this.target);
                return;
            case 2:
                showStartTimePicker((PelteVoCreateScheduleFragment) this.target);
                return;
            case 3:
                invokeBlock((Function0) this.target);
                return;
            case 4:
                closeGuides((HowToGuidesActivity) this.target);
                return;
            default:
                confirmTime((TimePickerDialog) this.target);
                return;
        }
    }
}
