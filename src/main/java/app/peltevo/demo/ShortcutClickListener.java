/*
 * Handles four shortcut clicks and one time picker click. Schedule creation and cancellation are
 * built as work objects for the relevant view model and passed on. The other actions emit on
 * selection and save subjects, or switch the picker to its first item. Each action reaches state
 * only through the target it is given.
 */
package app.peltevo.demo;

import android.view.View;

import app.guardian.schedule.CancelScheduleAction;
import app.guardian.schedule.PelteVoScheduleViewModel;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment;
import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectClimatePanelView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesView;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One listener class serves several unrelated views. The caseId passed to the constructor decides
 * how target is cast, so a mismatched pair throws ClassCastException on click. Any caseId other
 * than 0 to 3 takes the TimePickerDialog branch.
 */
public final class ShortcutClickListener implements View.OnClickListener {
    // Selects which target type and action this listener handles.
    public final int caseId;
    public final Object target;

    public ShortcutClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Builds a CreateScheduleAction for the demo fragment's view model; the fragment itself only
     * supplies that view model.
     */
    private final void createSchedule(PelteVoDemoFragment this$0) {
        KProperty<Object>[] properties = PelteVoDemoFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        PelteVoDemoViewModel viewModel = this$0.getViewModel();

        e7.d_2.f(e.b_2.r(viewModel), null, null, new CreateScheduleAction(viewModel, null), 3);
    }

    /**
     * Cancellation goes through a CancelScheduleAction built for the schedule view model; the
     * fragment is not closed here.
     */
    private final void cancelSchedule(PelteVoCreateScheduleFragment this$0) {
        KProperty<Object>[] properties = PelteVoCreateScheduleFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        PelteVoScheduleViewModel viewModel = this$0.getViewModel();

        e7.d_2.f(e.b_2.r(viewModel), null, null, new CancelScheduleAction(viewModel, null), 3);
    }

    /**
     * Emits Unit on selectEvents; what selecting means is left to its subscribers.
     */
    private final void selectPanel(SelectClimatePanelView this$0) {
        int i = SelectClimatePanelView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectEvents.onNext(Unit.INSTANCE);
    }

    /**
     * Emits a new Object on saveSubject as a bare signal, with no schedule data attached.
     */
    private final void clearExpired(SchedulesView this$0) {
        this$0.saveSubject.onNext(new Object());
    }

    /**
     * Switches to index 0 with animation, then vibrates. The sibling listeners use 1 and 2 for the
     * other items.
     */
    private final void showFirstItem(TimePickerDialog this$0) {
        int i = TimePickerDialog.HOUR_INDEX;
        ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) this$0.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setCurrentItemShowing(0, true);
        this$0.tryVibrate();
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                createSchedule((PelteVoDemoFragment) this.target);
                return;
            case 1:
                cancelSchedule((PelteVoCreateScheduleFragment) this.target);
                return;
            case 2:
                selectPanel((SelectClimatePanelView) this.target);
                return;
            case 3:
                clearExpired((SchedulesView) this.target);
                return;
            default:
                showFirstItem((TimePickerDialog) this.target);
                return;
        }
    }
}
