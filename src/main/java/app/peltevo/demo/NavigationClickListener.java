/*
 * Handles clicks for several screens with one action per caseId. The actions are mostly back
 * navigation, plus opening time pickers and opening the app's store page. onClick casts target to
 * the type its case needs, and any caseId above 6 is taken as a TimePickerDialog to cancel. Both
 * picker paths show the wrapper's timePicker under the same fixed tag.
 */
package app.peltevo.demo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.compat.ServiceUtils;
import app.guardian.schedule.EndTimePickerInit;
import app.ui.dispatch.TimePickerWrapper;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;
import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment;
import com.prireto.jaguar.feature.more.licences.LicencesActivity;
import com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail.SubscriptionDetailActivity;
import com.prireto.jaguar.feature.pin.PinEntryActivity;
import com.prireto.jaguar.feature.update.ForcedUpdateActivity;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which target type and action this listener handles.
    public final int caseId;
    public final Object target;

    public NavigationClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Tries the market: scheme first. If no installed app handles it, ActivityNotFoundException
     * leads to a second VIEW intent for the store's web page with the same package name.
     */
    private final void openStore(ForcedUpdateActivity this$0) {
        String appPackageName = this$0.getPackageName();
        try {
            this$0.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            this$0.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * The end-time picker's settings come from EndTimePickerInit, applied by
     * ServiceUtils.buildOptions. The resulting wrapper holds the dialog that is shown.
     */
    private final void showEndTimePicker(PelteVoCreateScheduleFragment this$0) {
        KProperty<Object>[] properties = PelteVoCreateScheduleFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TimePickerWrapper builders = ServiceUtils.buildOptions(new EndTimePickerInit(this$0));
        FragmentManager cInsatiated = this$0.m0();
        builders.timePicker.show(cInsatiated, "JLRTimePicker");
    }

    /**
     * Builds the picker by hand instead of through buildOptions. The 24-hour flag follows the
     * device's system setting, and TimeSelectedHandler receives the chosen time.
     */
    private final void showTimePicker(PelteVoDemoFragment this$0) {
        KProperty<Object>[] kPropertyArr = PelteVoDemoFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        TimePickerWrapper.TimePickerWrapperBuilder options = new TimePickerWrapper.TimePickerWrapperBuilder();
        options.hasSelection = DateFormat.is24HourFormat(this$0.k0());
        options.onTimeSelected = new TimeSelectedHandler(this$0);

        Unit unit = Unit.INSTANCE;

        TimePickerWrapper wrapper =
                new TimePickerWrapper(options.time, options.hasSelection ? 1 : 0, options.onTimeSelected);
        FragmentManager cInsatiated = this$0.m0();
        wrapper.timePicker.show(cInsatiated, "JLRTimePicker");
    }

    /**
     * Delegates to the hosting activity's back press, so how the fragment closes depends on that
     * activity's back handling.
     */
    private final void closeHome(PelteVoHomeFragment this$0) {
        KProperty<Object>[] kPropertyArr = PelteVoHomeFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.requireActivity().onBackPressed();
    }

    /**
     * Uses a back press rather than finish, so any back handling the activity defines still runs.
     */
    private final void closeLicences(LicencesActivity this$0) {
        int i = LicencesActivity.INITIAL_STATE;
        this$0.onBackPressed();
    }

    private final void closePinEntry(PinEntryActivity this$0) {
        int i = PinEntryActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    private final void closeSubscription(SubscriptionDetailActivity this$0) {
        int i = SubscriptionDetailActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Vibrates first, then cancels the dialog only if it exists. When getDialog() returns null,
     * the click only vibrates.
     */
    private final void cancelDialog(TimePickerDialog this$0) {
        int i = TimePickerDialog.HOUR_INDEX;
        this$0.tryVibrate();
        Dialog dialog = this$0.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 6 are explicit; any other value reaches the TimePickerDialog branch.
        switch (this.caseId) {
            case 0:
                showTimePicker((PelteVoDemoFragment) this.target);
                return;
            case 1:
                closeHome((PelteVoHomeFragment) this.target);
                return;
            case 2:
                showEndTimePicker((PelteVoCreateScheduleFragment) this.target);
                return;
            case 3:
                closeLicences((LicencesActivity) this.target);
                return;
            case 4:
                closeSubscription((SubscriptionDetailActivity) this.target);
                return;
            case 5:
                closePinEntry((PinEntryActivity) this.target);
                return;
            case 6:
                openStore((ForcedUpdateActivity) this.target);
                return;
            default:
                cancelDialog((TimePickerDialog) this.target);
                return;
        }
    }
}
