/*
 * Shared row view for the service and transport mode toggles. Subclasses supply string resources
 * and a presenter. This class binds the layout and shows the time-picker, options and error
 * dialogs. The presenter drives the row through ToggleView methods such as clearState,
 * hideLoading, setSubtitle and showDialog, and reads user actions from getters that return the
 * subject fields. Before the presenter formats any time, refresh and createTimePicker both copy
 * the device's 24-hour setting into its useShortFormat. The row tracks at most one time picker,
 * one options dialog and one alert at a time.
 */
package com.prireto.jaguar.feature.main.more.solletor.toggle;

import telberio.ToggleCheckedListener;
import telberio.ToggleDialogConfigurer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.j_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.s_2;

import com.prireto.jaguar.feature.main.more.solletor.SolleTorActivity;
import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.SwitchingCallback;

import app.ui.DateTimeFormatter2;
import app.ui.base.LifecycleConstraintLayout;
import app.ui.binding.ServiceModeBinding;
import app.ui.dialog.ToggleOptionsDialog;
import app.ui.dispatch.TimeRangeDialog;
import app.ui.factory.TimeRangeDialogFactory;
import app.factory2.ToggleDismissListener;
import app.view.rx.ViewClickObservable;

import io.reactivex.i;

import org.joda.time.DateTime;

public abstract class SolleTorToggleView extends LifecycleConstraintLayout implements ServiceTogglePresenter.ToggleView {
    public static final int defaultValue = 0;
    public ServiceModeBinding binding;
    public DateTimeFormatter2 model;
    /**
     * Holds the current picker or null. createTimePicker replaces it, and dismissTimePicker closes
     * it and sets it to null.
     */
    public TimeRangeDialog timePicker;

    /**
     * Read once in the constructor from the first styled attribute. When true, onFinishInflate
     * makes the question image visible.
     */
    public boolean chevronVisible;

    public io.reactivex.subjects.b_2<Boolean> enabledSubject = new io.reactivex.subjects.b_2<>();
    public io.reactivex.subjects.b_2<Object> resultSubject = new io.reactivex.subjects.b_2<>();
    public io.reactivex.subjects.b_2<DateTime> dateSubject = new io.reactivex.subjects.b_2<>();
    /**
     * getStartClicks returns this subject. showLoading and setActiveTime emit a new Object on it
     * when the time picker fails to show.
     */
    public io.reactivex.subjects.b_2<Object> dismissSubject = new io.reactivex.subjects.b_2<>();
    public io.reactivex.subjects.b_2<Object> actionSubject = new io.reactivex.subjects.b_2<>();
    // Emits when the settings screen closes the PIN header.
    public io.reactivex.subjects.b_2<Object> back2SettingsEventSubject = new io.reactivex.subjects.b_2<>();

    /**
     * Holds the options dialog from showOptions. dismissAlert closes it and sets it to null.
     */
    public ToggleOptionsDialog pinDialog = null;
    /**
     * showErrorDialog builds this lazily and reuses it until dismissAlert sets it to null.
     */
    public androidx.appcompat.app.b_2 alertDialog = null;

    public SolleTorToggleView(Context context, AttributeSet set) {
        super(context, set);

        TypedArray ta = context.getTheme().obtainStyledAttributes(set, s_2.z, 0, 0);
        // The finally block recycles the TypedArray even if reading fails. The value defaults to
        // false when the attribute is absent.
        try {
            chevronVisible = ta.getBoolean(0, false);
        } finally {
            ta.recycle();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here, after the children are inflated. Every method that touches binding
        // therefore depends on onFinishInflate having run first.
        binding = ServiceModeBinding.bind(this);

        ((JlrSwitchCompat) binding.serviceModeSwitch).setOnCheckedChangeListener(new ToggleCheckedListener(this));

        binding.titleView.setText(getTitleResId());
        binding.subtitleView.setText(getSubtitleResId());

        // When chevronVisible is false, the image keeps whatever visibility the layout gives it;
        // this line only ever makes it visible.
        if (chevronVisible) ((ImageView) binding.questionImage).setVisibility(View.VISIBLE);
    }

    public abstract int getSubtitleResId();

    public abstract int getToggleOffErrorResId();

    public abstract int getToggleOnErrorResId();

    public abstract int getDateTimeDialogTitle();

    public abstract int getPinEntryUsageInstructionResId();

    public abstract ServiceTogglePresenter getPresenter();

    public abstract int getTitleResId();

    @Override
    public final void refresh() {
        // The 24-hour flag is set before onBindView, so any time formatted during binding follows
        // the current device setting.
        getPresenter().useShortFormat = android.text.format.DateFormat.is24HourFormat(getContext());

        getPresenter().onBindView(this);
    }

    @Override
    public final void onRetry() {
        getPresenter().onAttachView(this);
    }

    @Override
    public void onPositionChanged(int position) {
        binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(),
                R.color.vehicle_settings_subtitle_color));
        // position is passed to setText(int), so it must be a string resource id, not an index.
        binding.subtitleView.setText(position);
    }

    @Override
    public i<Boolean> getToggleClicks() {
        return enabledSubject;
    }

    @Override
    public void setToggleChecked(boolean isOn) {
        ((JlrSwitchCompat) binding.serviceModeSwitch).setCheckedState(isOn);
    }

    @Override
    public i<DateTime> getDateChanges() {
        return dateSubject;
    }

    @Override
    public i<Object> getConfirmClicks() {
        return resultSubject;
    }

    @Override
    public void showPinEntry() {
        // The context must be a SolleTorActivity. In any other activity this cast throws
        // ClassCastException.
        SolleTorActivity context = (SolleTorActivity) getContext();
        context.setHeaderText(getPinEntryUsageInstructionResId());
        context.showBackNavigation();
    }

    /**
     * This only hides the activity's back navigation; no dialog object is closed here.
     */
    @Override
    public final void dismissDialog() {
        ((SolleTorActivity) getContext()).hideBackNavigation();
    }

    @Override
    public void setSubtitle(String formattedTime) {
        // The switch is also forced on here, so an end time is never displayed next to an
        // unchecked toggle.
        binding.separatorView.setVisibility(View.VISIBLE);
        binding.untilView.setVisibility(View.VISIBLE);
        setSeparatorLoadingState(false);
        ((JlrSwitchCompat) binding.serviceModeSwitch).setCheckedState(true);
        binding.untilView.setText(formattedTime);
    }

    @Override
    public i<Object> getStartClicks() {
        return dismissSubject;
    }

    @Override
    public void showLoading() {
        // createTimePicker dismisses any earlier picker first. If show returns false, the new
        // picker is dropped and dismissSubject fires, so subscribers to getStartClicks still get
        // an event.
        if (!(timePicker = createTimePicker()).show((FragmentActivity) this.getContext())) {
            dismissTimePicker();
            dismissSubject.onNext(new Object());
        }
    }

    /**
     * Same flow as showLoading, except the picker is preset to activeTimeDate before it is shown.
     */
    @Override
    public void setActiveTime(DateTime activeTimeDate) {
        (timePicker = createTimePicker()).setDateTime(activeTimeDate);
        if (!(timePicker.show((FragmentActivity) getContext()))) {
            dismissTimePicker();
            dismissSubject.onNext(new Object());
        }
    }

    @Override
    public void showDialog(String formattedConfirmationTime, boolean flag) {
        // Example: flag true with "18:00" checks the switch and shows that time. flag true with
        // null, or flag false, unchecks the switch and hides the time row.
        boolean withTime = flag && formattedConfirmationTime != null;
        ((JlrSwitchCompat) binding.serviceModeSwitch).setCheckedState(withTime);
        if (withTime) {
            setSubtitle(formattedConfirmationTime);
        } else {
            hideWakeUpTime();
        }
    }

    @Override
    public void showDatePicker() {
        // Returns the subtitle to the active color and the subclass text, replacing the muted
        // styling that onPositionChanged applies.
        binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(),
                R.color.fontActiveColor));
        binding.subtitleView.setText(getSubtitleResId());
    }

    /**
     * Forces the switch off and shows the subclass's toggle-on error text.
     */
    public void resetToggle() {
        ((JlrSwitchCompat) binding.serviceModeSwitch).setCheckedState(false);
        showErrorDialog(getToggleOnErrorResId());
    }

    @Override
    public void hideWakeUpTime() {
        // Both views become GONE, so the time row collapses completely.
        binding.untilView.setVisibility(GONE);
        binding.separatorView.setVisibility(GONE);
    }

    @Override
    public io.reactivex.subjects.b_2<Object> getResultSubject() {
        return actionSubject;
    }

    @Override
    public ViewClickObservable getToggleRelay() {
        // Wraps clicks on the until text. getRefreshRelay below does the same for the question
        // image.
        return j_2.e(binding.untilView);
    }

    @Override
    public ViewClickObservable getRefreshRelay() {
        return j_2.e((ImageView) binding.questionImage);
    }

    @Override
    public void showOptions(int[] daysSelected, boolean show) {
        // With show true, the dialog gets a callback that opens the time picker through
        // showLoading. With false, it is built with no callback.
        if (show) {
            io.reactivex.functions.f_2<Object> myCallback = value -> showLoading(); // confirmed: pick the end time
            pinDialog = new ToggleOptionsDialog(getTitleResId(), daysSelected, myCallback);
        } else {
            pinDialog = new ToggleOptionsDialog(getTitleResId(), daysSelected, null);
        }
        pinDialog.show((FragmentActivity) getContext());
    }

    /**
     * Mirror of resetToggle: forces the switch back on and shows the toggle-off error text.
     */
    @Override
    public void resetTimer() {
        ((JlrSwitchCompat) binding.serviceModeSwitch).setCheckedState(true);
        showErrorDialog(getToggleOffErrorResId());
    }

    @Override
    public final void dismissAlert() {
        // Ends the presenter's view subscriptions and drops both dialog references, so the next showErrorDialog
        // builds a new alert.
        getPresenter().viewDisposables.e();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = null;
        if (pinDialog != null) {
            pinDialog.e1(false, false);
        }
        pinDialog = null;
    }

    @Override
    public void showError() {
        // Closes any open time picker, then tells the presenter to stop.
        dismissTimePicker();
        getPresenter().onStop();
    }

    @Override
    public void clearState() {
        // Sets the loading look: muted background and subtitle, switch hidden, progress bar shown,
        // chevron removed from the until text, separator in the updating color, and until text
        // disabled.
        binding.backgroundView.setBackgroundColor(c0.a_2.d_2.a(getContext(), R.color.vehicle_settings_row_background));
        ((JlrSwitchCompat) binding.serviceModeSwitch).setVisibility(GONE);
        binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(), R.color.vehicle_settings_subtitle_color));
        binding.subtitleView.setText(R.string.service_mode_progress);
        binding.loadingProgressBar.setVisibility(VISIBLE);
        binding.untilView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setSeparatorLoadingState(true);
        setToggleDetailsEnabled(false);
    }

    @Override
    public void hideLoading() {
        // Undoes each step of clearState. The subtitle goes back to the subclass text in place of
        // the progress message.
        binding.backgroundView.setBackgroundColor(c0.a_2.d_2.a(getContext(), R.color.white));
        binding.loadingProgressBar.setVisibility(GONE);
        binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(), R.color.fontActiveColor));
        binding.subtitleView.setText(getSubtitleResId());
        ((JlrSwitchCompat) binding.serviceModeSwitch).setVisibility(VISIBLE);
        binding.untilView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_20dp, 0);
        setSeparatorLoadingState(false);
        setToggleDetailsEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // binding must already exist; calling this before onFinishInflate throws
        // NullPointerException. The until text's enabled state is left unchanged.
        super.setEnabled(enabled);
        ((JlrSwitchCompat) binding.serviceModeSwitch).setEnabled(enabled);
        binding.titleView.setTextColor(c0.a_2.d_2.a(getContext(),
                enabled ? R.color.text_enabled_color : R.color.text_disabled_color));
        binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(),
                enabled ? R.color.text_enabled_color : R.color.text_disabled_color));
    }

    public void setSeparatorLoadingState(boolean enabled) {
        // true paints the separator in the updating color; false makes it transparent.
        binding.separatorView.setBackgroundResource(enabled ? R.color.vehicle_settings_items_separator_updating : R.color.transparent);
    }

    public void setToggleDetailsEnabled(boolean enabled) {
        binding.untilView.setEnabled(enabled);
    }

    public final TimeRangeDialog createTimePicker() {
        // Closing the old picker first means only the newest one is tracked. The same 24-hour flag
        // goes to both the presenter and the ToggleDialogConfigurer.
        dismissTimePicker();

        boolean is24HourView = DateFormat.is24HourFormat(getContext());
        getPresenter().useShortFormat = is24HourView;

        return timePicker = TimeRangeDialogFactory.create(new ToggleDialogConfigurer(this, is24HourView));
    }

    public final void dismissTimePicker() {
        if (timePicker == null) return;

        // getDialog is null when the fragment's dialog has not been created. The field ends null
        // in every branch, and the dialog is dismissed only if it exists and is showing.
        Dialog dialog = timePicker.dialogFragment.getDialog();

        if (dialog == null) timePicker = null;
        else {
            if (dialog.isShowing()) timePicker.dialogFragment.getDialog().dismiss();
            timePicker = null;
        }
    }

    public final void showErrorDialog(int messageID) {
        // The alert is built once and then reused. If it is already showing, it is cancelled
        // before the two calls below give it the message string and the OK string with a
        // ToggleDismissListener.
        if (alertDialog == null) {
            alertDialog = new androidx.appcompat.app.b_2.a_2(getContext()).a();
        } else if (alertDialog.isShowing()) {
            alertDialog.cancel();
        }

        alertDialog.f(getContext().getString(messageID));
        alertDialog.e(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.ok),
                new ToggleDismissListener(2));
        alertDialog.show();
    }

    public enum ToggleMode {
        TRANSPORT_MODE, SERVICE_MODE, WAKE_UP_TIMER
    }
}
