/*
 * Wake-up timer row. The presenter drives it through WakeUpView methods such as clearState,
 * hideLoading, setToggleChecked and setSubtitle, and reads input from getters that return the
 * subject fields. onFinishInflate binds the shared ServiceModeBinding layout and attaches a
 * WakeUpTimerCheckedListener to the switch. Time pickers come from TimeRangeDialogFactory with a
 * ToggleTimeDialogHandler, and the row holds at most one picker and one alert at a time. Unlike
 * the shared toggle view, hideLoading and showDatePicker keep the disabled styling while the row
 * is disabled.
 */
package com.prireto.jaguar.feature.main.more.solletor.toggle;

import telberio.ToggleTimeDialogHandler;
import telberio.WakeUpTimerCheckedListener;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.j_2;
import androidx.fragment.app.FragmentActivity;

import app.factory2.ToggleDismissListener;

import app.ui.base.LifecycleConstraintLayout;
import app.ui.binding.ServiceModeBinding;
import app.ui.dispatch.TimeRangeDialog;
import app.ui.factory.TimeRangeDialogFactory;
import app.view.rx.ViewClickObservable;
import solletor.wiring.SolleTorComponent;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.i;

import org.joda.time.DateTime;

/**
 * Wake-up timer row. It does not extend SolleTorToggleView, because it talks to
 * WakeUpTimerPresenter. It starts disabled with the switch hidden.
 */
public class WakeUpTimerToggleView extends LifecycleConstraintLayout implements WakeUpTimerPresenter.WakeUpView {
    public static final int defaultValue = 0;
    /**
     * Holds the latest picker from createTimePicker. dismissTimePicker closes it if it is showing
     * and sets it to null.
     */
    public TimeRangeDialog timePicker;
    public ServiceModeBinding binding;
    public WakeUpTimerPresenter presenter;

    public io.reactivex.subjects.b_2<Boolean> enabledSubject = new io.reactivex.subjects.b_2<>();
    public io.reactivex.subjects.b_2<Object> resultSubject = new io.reactivex.subjects.b_2<>();
    public io.reactivex.subjects.b_2<DateTime> dateSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Fires when a picker fails to show. getStartClicks returns it.
     */
    public io.reactivex.subjects.b_2<Object> dismissSubject = new io.reactivex.subjects.b_2<>();

    /**
     * Rebuilt by every showErrorDialog call, after the previous alert is dismissed.
     */
    public androidx.appcompat.app.b_2 alertDialog = null;

    public WakeUpTimerToggleView(Context context, AttributeSet set) {
        super(context, set);
        // Each view builds its own SolleTorComponent and takes its presenter from the component's
        // serviceToggleProvider.
        SolleTorComponent component = new SolleTorComponent(JLRApplication.fromContext(context).appComponent);
        this.presenter = component.serviceToggleProvider.get();
    }

    private int getSubtitleResId() {
        return R.string.wakeup_timer_cell_subtitle;
    }

    @Override
    public final void refresh() {
        // Unlike the shared toggle view, no 24-hour flag is handed to the presenter before
        // binding.
        presenter.onBindView(this);
    }


    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        binding = ServiceModeBinding.bind(this);
        // setEnabled reads binding, so it must come after bind. Starting disabled greys the title
        // and subtitle and turns off the switch and the until text.
        setEnabled(false);
        setSwitchVisible(false);
        ((JlrSwitchCompat) binding.serviceModeSwitch).setOnCheckedChangeListener(new WakeUpTimerCheckedListener(this));
        binding.titleView.setText(R.string.wakeup_timer_cell_title);
        binding.subtitleView.setText(getSubtitleResId());
    }

    @Override
    public final void setSwitchVisible(boolean isVisible) {
        ((JlrSwitchCompat) binding.serviceModeSwitch).setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public final void onRetry() {
        presenter.attachView(this);
    }

    @Override
    public void setToggleChecked(boolean isOn) {
        ((JlrSwitchCompat) binding.serviceModeSwitch).setCheckedState(isOn);
        // When checked, the separator and until text are shown with the non-loading separator
        // color. When unchecked, hideWakeUpTime collapses the until text.
        if (isOn) {
            //show active timer UI
            binding.separatorView.setVisibility(View.VISIBLE);
            binding.untilView.setVisibility(View.VISIBLE);
            setSeparatorLoadingState(false);
        } else {
            //hide active timer UI
            hideWakeUpTime();
        }
    }

    @Override
    public i<DateTime> getDateChanges() {
        return dateSubject;
    }

    @Override
    public i<Object> getStartClicks() {
        return dismissSubject;
    }

    @Override
    public void showLoading() {
        // createTimePicker here does not close an earlier picker itself, so this call does it
        // first. A failed show drops the picker and emits on dismissSubject.
        dismissTimePicker();
        if (!(timePicker = createTimePicker()).show((FragmentActivity) this.getContext())) {
            dismissTimePicker();
            dismissSubject.onNext(new Object());
        }
    }

    @Override
    public void setWakeUpTime(DateTime activeTimeDate) {
        // Same order as showLoading, with the picker preset to activeTimeDate before it is shown.
        dismissTimePicker();
        (timePicker = createTimePicker()).setDateTime(activeTimeDate);
        if (!(timePicker.show((FragmentActivity) getContext()))) {
            dismissTimePicker();
            dismissSubject.onNext(new Object());
        }
    }

    @Override
    public void showWakeUpCopyAdvice() {
        // The only alert in this row with a title: the copy advice is the message and the
        // not-available string is the title.
        showErrorDialog(R.string.wakeup_timer_copy_advice, R.string.wakeup_timer_error_copy_notavailable);
    }

    @Override
    public i<Object> getConfirmClicks() {
        return resultSubject;
    }

    @Override
    public ViewClickObservable getRefreshRelay() {
        // Refresh clicks here come from the until text, not from the question image.
        return j_2.e(binding.untilView);
    }

    @Override
    public void clearWakeUpTime() {

        // A null title makes the alert show the message alone.
        showErrorDialog(R.string.wakeup_timer_enabled_error, null);
    }

    @Override
    public final void hideWakeUpTime() {
        binding.untilView.setVisibility(GONE);
        // The separator becomes INVISIBLE rather than GONE, so it keeps its space while the until
        // text collapses.
        binding.separatorView.setVisibility(INVISIBLE);
    }

    @Override
    public void resetTimer() {
        showErrorDialog(R.string.wakeup_timer_disabled_error, null);
    }

    @Override
    public void showError() {
        // Only stops the presenter; no picker is dismissed here.
        presenter.onStop();
    }

    @Override
    public void setSubtitle(String formattedTime) {
        binding.separatorView.setVisibility(View.VISIBLE);
        binding.untilView.setVisibility(View.VISIBLE);
        setSeparatorLoadingState(false);
        ((JlrSwitchCompat) binding.serviceModeSwitch).setCheckedState(true);
        binding.untilView.setText(formattedTime);
    }

    @Override
    public void showDatePicker() {
        // A disabled row keeps the disabled color that setEnabled set; only the subtitle text is
        // reset.
        if (isEnabled()) {
            binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(),
                    R.color.fontActiveColor));

        }
        binding.subtitleView.setText(getSubtitleResId());
    }

    @Override
    public void onPositionChanged(int position) {
        // position goes to setText(int), so it must be a string resource id.
        binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(),
                R.color.vehicle_settings_subtitle_color));
        binding.subtitleView.setText(position);
    }

    @Override
    public void dismissAlert() {
        // Detaches the presenter, closes any alert and sets the alert reference to null.
        presenter.detachView();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    @Override
    public void clearState() {
        // Sets the loading look: muted colors, switch hidden, updating message, progress bar
        // shown, chevron removed and until text disabled.
        binding.backgroundView.setBackgroundColor(c0.a_2.d_2.a(getContext(), R.color.vehicle_settings_row_background));
        ((JlrSwitchCompat) binding.serviceModeSwitch).setVisibility(View.GONE);
        binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(), R.color.vehicle_settings_subtitle_color));
        binding.subtitleView.setText(R.string.wakeup_timer_cell_updating);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.untilView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setSeparatorLoadingState(true);
        setToggleDetailsEnabled(false);
    }

    @Override
    public void hideLoading() {
        binding.backgroundView.setBackgroundColor(c0.a_2.d_2.a(getContext(), R.color.white));
        binding.loadingProgressBar.setVisibility(View.GONE);


        binding.subtitleView.setText(getSubtitleResId());
        // The active color and the switch come back only when the row is enabled, so a disabled
        // row keeps its switch hidden after loading ends.
        if (isEnabled()) {
            binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(), R.color.fontActiveColor));
            ((JlrSwitchCompat) binding.serviceModeSwitch).setVisibility(View.VISIBLE);
        }

        binding.untilView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_20dp, 0);
        setSeparatorLoadingState(false);
        setToggleDetailsEnabled(true);
    }

    @Override
    public i<Boolean> getToggleClicks() {
        return enabledSubject;
    }

    public final TimeRangeDialog createTimePicker() {
        // Unlike the shared view, this neither closes an earlier picker nor reads the 24-hour
        // setting, so callers must dismiss the old picker first.
        return timePicker = TimeRangeDialogFactory.create(new ToggleTimeDialogHandler(this, 1));
    }

    public final void dismissTimePicker() {
        // Every branch leaves timePicker null. A dialog is dismissed only if it exists and is
        // showing.
        if (timePicker == null) {
            timePicker = null;
        } else {
            Dialog dialog = timePicker.dialogFragment.getDialog();

            if (dialog == null) {
                timePicker = null;
            } else {
                if (dialog.isShowing()) {
                    timePicker.dialogFragment.getDialog().dismiss();
                }
                timePicker = null;
            }
        }
    }

    public void setSeparatorLoadingState(boolean enable) {
        binding.separatorView.setBackgroundResource(enable ? R.color.vehicle_settings_items_separator_updating : R.color.transparent);

    }

    public final void showErrorDialog(int messageId, Integer titleId) {
        // Any earlier alert is dismissed and a new one is built, so alerts do not stack. The title
        // is set only when titleId is non-null.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(getContext());
        builder.c(messageId);
        builder.e(R.string.ok, new ToggleDismissListener(3));
        alertDialog = builder.a();
        if (titleId != null) {
            alertDialog.setTitle(titleId);
        }

        alertDialog.show();
    }

    private void setToggleDetailsEnabled(boolean enabled) {
        binding.untilView.setEnabled(enabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ((JlrSwitchCompat) binding.serviceModeSwitch).setEnabled(enabled);
        // Unlike the shared view, enabling or disabling the row also sets the until text's enabled
        // state.
        setToggleDetailsEnabled(enabled);
        binding.titleView.setTextColor(c0.a_2.d_2.a(getContext(),
                enabled ? R.color.text_enabled_color : R.color.text_disabled_color));
        binding.subtitleView.setTextColor(c0.a_2.d_2.a(getContext(),
                enabled ? R.color.text_enabled_color : R.color.text_disabled_color));
    }
}
