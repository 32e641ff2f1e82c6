/*
 * PIN pad view. Ten digit buttons build the entry in the shared pinInput buffer, add one pin_digit
 * view per press and publish the current entry on pinEntries for PinPresenter. Two flags gate
 * input: inProgress drops presses while the progress animation is showing, and hasError makes the
 * next press start a fresh entry. The progress and fail RepeatingTask animations play in one
 * animation slot, which swaps visibility with the digit row. The presenter and input buffer come
 * from a BiometricsComponent, and binding is null until onFinishInflate.
 */
package com.prireto.jaguar.feature.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.remote2.MultiCallback;
import app.remote2.PresenterCallbacks;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.di2.AppComponent2;

import app.core.FailureCallback;

import app.ui.base.LifecycleFrameLayout;

import io.reactivex.subjects.b_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ui.binding.PinBinding;

import app.biometrics3.FingerprintDialogFragment;
import app.biometrics3.TextBuffer;
import app.biometrics3.BiometricsComponent;

import app.factory2.PinDismissListener;

import scheduler.RepeatingTask;

import app.di.providers.AuthRequiredDialog;

import app.peltevo.demo.ScheduleClickListener;

import logging.AppLogger;

public class PinView extends LifecycleFrameLayout implements PinPresenter.PinScreen, View.OnClickListener {

    public static final int INITIAL_STATE;
    public PinBinding binding;
    /**
     * Set by PIN failures, network errors and too many attempts. While it is set, the next digit
     * press clears the entry, and refreshState shows the attempt message and disables the
     * separators.
     */
    public boolean hasError;
    /**
     * Mirrors whether the progress animation is visible; onClick ignores presses while it is true.
     */
    public boolean inProgress;
    public int attemptCount;
    public FingerprintDialogFragment bottomSheet;
    public final ArrayList<Button> digitButtons = new ArrayList<>();
    /**
     * Created once by showNoInternetDialog and reused; dismissAlert clears it so the next call
     * builds a new one.
     */
    public androidx.appcompat.app.b_2 dialog = null;
    public final b_2<String> pinEntries = new b_2<>();
    public final RepeatingTask progressAnimation;
    public final RepeatingTask failAnimation;
    public PinPresenter presenter;
    public TextBuffer pinInput;

    static {
        INITIAL_STATE = 0;
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RepeatingTask.Builder progressBuilder = new RepeatingTask.Builder(R.string.pin_progress_animation);
        progressBuilder.timeoutListener = new MultiCallback(12, this);
        progressBuilder.enabled = true;
        progressAnimation = new RepeatingTask(progressBuilder);
        RepeatingTask.Builder failBuilder = new RepeatingTask.Builder(R.string.pin_fail_animation);
        // toMillis on a millisecond value leaves it unchanged, so delayMillis for the fail
        // animation becomes 300.
        failBuilder.delayMillis = TimeUnit.MILLISECONDS.toMillis(300L);
        failBuilder.completionListener = new PresenterCallbacks(8, this);
        failBuilder.timeoutListener = new FailureCallback(9, this);
        failAnimation = new RepeatingTask(failBuilder);

        AppComponent2 appComponent = JLRApplication.fromContext(context).appComponent;
        BiometricsComponent component = new BiometricsComponent(appComponent);
        presenter = component.pinUseCase.get();
        // pinInput holds the typed digits; onClick appends to its buffer and reset empties it.
        pinInput = component.textBuffer.get();
    }

    public static void showProgress(PinView pinView) {
        pinView.setProgressVisibility(true);
    }

    /**
     * Same as showProgress with false instead of true, plus a debug log entry first.
     */
    public static void forwardCompleteListener(PinView pinView) {
        Object[] objectArray = new Object[0];
        AppLogger.logger.debug("forwardCompleteListener", objectArray);
        pinView.setProgressVisibility(false);
    }

    private void setProgressVisibility(boolean showProgress) {
        // INVISIBLE rather than GONE keeps both the animation and the digit row in their space, so
        // swapping them leaves the layout in place.
        inProgress = showProgress;
        (binding.animation).setVisibility(showProgress ? VISIBLE : INVISIBLE);
        (binding.pinContainer).setVisibility(showProgress ? INVISIBLE : VISIBLE);
    }

    @Override
    public final void onNetworkError() {
        // reset runs first and clears hasError, so hasError is set only afterwards. refreshState
        // therefore ran without the error look, but the next press still starts a new entry.
        reset();
        hasError = true;
        (binding.animation).setVisibility(INVISIBLE);
        (binding.pinContainer).setVisibility(VISIBLE);
        showNoInternetDialog();
    }

    @Override
    public final void showBottomSheet() {
        Context context = getContext();
        // The unwrapped context is cast to FragmentActivity; any other context type throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) com.google.gson.internal.d_2.d(context)).getSupportFragmentManager();
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        fragment.i1(fragmentManager, FingerprintDialogFragment.class.getSimpleName());
        // Kept so dismissBottomSheet can close it; a later call replaces the reference.
        bottomSheet = fragment;
    }

    @Override
    public final void onPinFailed(int attempts) {
        hasError = true;
        attemptCount = attempts;
        (binding.animation).playItem(failAnimation);
    }

    @Override
    public final void clearPinDisplay() {
        hasError = false;
        (binding.errorMessage).setText("");
    }

    @Override
    public final void refresh() {
        presenter.onViewAttached(this);
    }

    @Override
    public final void hideBiometricHelper() {
        binding.pinLayout.setVisibility(VISIBLE);
        ((BiometricsHelperView) binding.biometricsHelper.root).setVisibility(GONE);
    }

    @Override
    public final void dismissBottomSheet() {
        com.google.android.material.bottomsheet.b_2 sheet = bottomSheet;
        // If no sheet has been shown yet, there is nothing to dismiss.
        if (sheet == null) return;
        sheet.j1();
    }

    @Override
    public final void playSuccessAnimation() {
        binding.animation.playItem(progressAnimation);
    }

    @Override
    public final void onProgressReady() {
        binding.animation.state.stopAfterCurrent = true;
        setProgressVisibility(false);
    }

    @Override
    public final void dismissAlert() {
        presenter.detachView();
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public final void showBiometricHelper() {
        (binding.pinLayout).setVisibility(GONE);
        ((BiometricsHelperView) binding.biometricsHelper.root).setVisibility(VISIBLE);
    }

    @Override
    public final void showError() {
        presenter.onStop();
        // Clears inProgress through setProgressVisibility, so input is accepted again after the
        // error.
        setProgressVisibility(false);
        reset();
    }

    @Override
    public final void onClick(View v) {
        if (inProgress) {
            return;
        }
        // A finished four-digit entry or an error state is cleared before the new digit is added.
        // For example, buffer 1234 and a press on 5 leave buffer 5 with one digit view.
        if (hasError || pinInput.buffer.length() == 4) {
            reset();
        }
        CharSequence text = ((Button) v).getText();
        if (text != null) {
            pinInput.buffer.append(text);
        }
        // One pin_digit view is inflated into pinContainer for each press, so the child views
        // track the entry length, and reset removes them all.
        inflate(getContext(), R.layout.pin_digit, binding.pinContainer);
        (binding.deleteIcon).setVisibility(VISIBLE);
        // Each press publishes the whole entry so far, e.g. 1, 12, 123, 1234, so the presenter
        // receives partial entries too.
        pinEntries.onNext(pinInput.toString());
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Every method that uses binding needs this to have run; the delete icon then gets its own
        // listener and starts hidden until a digit is entered.
        binding = PinBinding.bind(this);
        (binding.deleteIcon).setOnClickListener(new ScheduleClickListener(3, this));
        (binding.deleteIcon).setVisibility(INVISIBLE);
        digitButtons.add(binding.button0);
        digitButtons.add(binding.button1);
        digitButtons.add(binding.button2);
        digitButtons.add(binding.button3);
        digitButtons.add(binding.button4);
        digitButtons.add(binding.button5);
        digitButtons.add(binding.button6);
        digitButtons.add(binding.button7);
        digitButtons.add(binding.button8);
        digitButtons.add(binding.button9);
        for (Button digitButton : digitButtons) {
            // All ten digit buttons share this view as listener; onClick reads the digit from the
            // button's text.
            digitButton.setOnClickListener(this);
        }
        // Registers both tasks with the animation slot, so playItem can later play either progress
        // or fail.
        binding.animation.setItems(progressAnimation, failAnimation);
        hideBiometricHelper();
    }

    @Override
    public final b_2 getPinEntries() {
        return pinEntries;
    }

    @Override
    public final void onRetry() {
        presenter.attachView(this);
    }

    public final void refreshState() {
        if (hasError) {
            // attemptCount both selects the plural form and fills the message, e.g. 2 picks the
            // form for two and puts 2 in the text.
            binding.errorMessage.setText(getResources().getQuantityString(R.plurals.pin_entry_incorrect_pin_attempt, attemptCount, attemptCount));
        }
        (binding.topSeparator).setEnabled(!hasError);
        (binding.bottomSeparator).setEnabled(!hasError);
        for (int i = 0, c = binding.pinContainer.getChildCount(); i < c; i++) {
            View child = binding.pinContainer.getChildAt(i);
            // Each entered digit view is disabled while hasError is set and enabled again
            // otherwise.
            child.setEnabled(!hasError);
        }
    }

    @Override
    public final void reset() {
        hasError = false;
        // hasError is cleared before refreshState so the separators and digit views are
        // re-enabled; the error text itself is left as it is, and clearPinDisplay is what empties
        // it.
        pinInput.buffer.setLength(0);
        binding.pinContainer.removeAllViews();
        binding.deleteIcon.setVisibility(INVISIBLE);
        refreshState();
    }

    public final void showForTarget(PinTarget target) {
        super.setVisibility(VISIBLE);
        // Writes the target straight into the presenter. Only BIOMETRIC changes the header; other
        // targets keep the current one.
        presenter.target = target;
        if (target == PinTarget.BIOMETRIC) {
            setHeaderText(R.string.biometric_fingerprint_pin_confirmation);
        }
    }

    public void setHeaderText(int resId) {
        binding.header.setText(resId);
    }

    @Override
    public final void showNoInternetDialog() {
        // Built once with the no-connection title, body and an OK button; later calls only show it
        // again when it is not already showing.
        if (dialog == null) {
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(getContext(), R.style.DialogTheme);
            builder.g(R.string.pin_entry_no_connection_title);
            builder.c(R.string.loading_failure_no_internet_body);
            builder.e(R.string.ok, new PinDismissListener(1));
            dialog = builder.a();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public final void onTooManyAttempts() {
        // Marks the error so the next digit press starts over; the launcher gets the unwrapped
        // context cast to FragmentActivity, as in showBottomSheet.
        hasError = true;
        AuthRequiredDialog.AuthRequiredDialogLauncher.show(
                (FragmentActivity) com.google.gson.internal.d_2.d(getContext()),
                getContext().getString(R.string.pin_entry_failure_too_many_attempts_body));
    }
}
