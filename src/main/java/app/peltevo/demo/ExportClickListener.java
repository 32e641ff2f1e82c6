/*
 * Turns clicks on several unrelated views into one action each, chosen by caseId in onClick, with
 * target cast to the type that case expects. The actions include closing screens, invoking a
 * stored block, deleting schedules through the demo view model, leaving PIN entry and switching a
 * time picker's shown item. A caseId outside 0 to 4 takes the TimePickerDialog branch. A target of
 * the wrong type throws ClassCastException when the view is clicked.
 */
package app.peltevo.demo;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.di.modules.ScheduleError;
import app.peltevo.home.PelteVoHomeViewModel;
import app.peltevo.home.OpenDateTimePickerCoroutine;
import databinding.SecurityStatusBinding;
import climate2.ClimateAdapter;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportActivity;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import common.Result;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ExportClickListener implements View.OnClickListener {
    // Selects which target type and action this listener handles.
    public final int caseId;
    /**
     * Cast on each click; the constructor does not check it against caseId.
     */
    public final Object target;

    public ExportClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * When the PIN view is visible, the click means leave PIN entry. If there is an action bar,
     * its title is reset to the security overview title, then the PIN view is hidden and
     * stateSubject is signalled. Otherwise the click is an ordinary back press.
     */
    private final void closePinEntry(SecurityStatusDetailsActivity this$0) {
        boolean z = false;
        int i = SecurityStatusDetailsActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SecurityStatusBinding securityStatusBinding = this$0.binding;
        if (securityStatusBinding != null) {
            View root = securityStatusBinding.securityPinView.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.securityPinView.root");
            // Visibility 0 is View.VISIBLE. GONE and INVISIBLE both lead to the back-press path.
            if (root.getVisibility() == 0) {
                z = true;
            }
            if (z) {
                ActionBar actionBar = this$0.q9();
                if (actionBar != null) {
                    actionBar.setTitle(R.string.security_overview_title);
                }
                this$0.hidePinEntry();
                this$0.stateSubject.onNext(Unit.INSTANCE);
                return;
            }
            this$0.onBackPressed();
            return;
        }
        // A null binding means the lateinit property was read before it was set. The Kotlin helper
        // throws here, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Runs whatever zero-argument block was passed as target and discards its result. A null block
     * fails the Kotlin null check first.
     */
    private final void invokeBlock(Function0 block) {
        int i = ClimateAdapter.ClimateViewHolder.viewType;
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke();
    }

    /**
     * Refuses to delete when the current schedules result has null or empty data. In that case it
     * posts an UnknownError to mutableDeletedSchedule instead of building any deletion work.
     * Otherwise it builds a DeleteScheduleAction for the view model and passes it on.
     */
    private final void deleteSchedules(PelteVoDemoFragment this$0) {
        boolean z;
        KProperty<Object>[] properties = PelteVoDemoFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PelteVoDemoViewModel viewModel = this$0.getViewModel();
        Result result = (Result) viewModel.schedulesFlow.getValue();
        Collection collection = (Collection) result.getData();
        if (collection == null || collection.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            viewModel.mutableDeletedSchedule.setValue(new ScheduleError.UnknownError("There is no Schedules"));
        } else {
            e7.d_2.f(e.b_2.r(viewModel), null, null, new DeleteScheduleAction(viewModel, null), 3);
        }
    }

    /**
     * The work lives in OpenDateTimePickerCoroutine, built here for the home view model. This
     * method only creates it and passes it on.
     */
    private final void openDateTimePicker(PelteVoHomeFragment this$0) {
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PelteVoHomeViewModel viewModel = this$0.getViewModel();
        e7.d_2.f(e.b_2.r(viewModel), null, null, new OpenDateTimePickerCoroutine(viewModel, null), 3);
    }

    /**
     * Finishes the activity directly rather than going through back-press handling.
     */
    private final void closeExport(JourneysExportActivity this$0) {
        int i = JourneysExportActivity.INITIAL_STATE;
        this$0.finish();
    }

    /**
     * Switches the picker to index 2, the third item, with animation on. The vibration follows the
     * switch.
     */
    private final void showThirdItem(TimePickerDialog this$0) {
        int i = TimePickerDialog.HOUR_INDEX;
        ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) this$0.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setCurrentItemShowing(2, true);
        this$0.tryVibrate();
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                deleteSchedules((PelteVoDemoFragment) this.target);
                return;
            case 1:
                openDateTimePicker((PelteVoHomeFragment) this.target);
                return;
            case 2:
                closeExport((JourneysExportActivity) this.target);
                return;
            case 3:
                invokeBlock((Function0) this.target);
                return;
            case 4:
                closePinEntry((SecurityStatusDetailsActivity) this.target);
                return;
            default:
                showThirdItem((TimePickerDialog) this.target);
                return;
        }
    }
}
