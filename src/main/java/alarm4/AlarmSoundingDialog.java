/*
 * Bottom sheet that shows the alarm-sounding view and connects it to an AlarmSoundingPresenter. y0
 * builds the presenter from app-component providers and attaches it. B0 inflates the layout and
 * sets the binding, which D0 clears again. Close and reset clicks are click streams over the bound
 * views. Cancel, dismiss and PIN-dialog results reach the presenter through three subjects that it
 * subscribes to. L0, J0 and F0 forward to the presenter's onViewAttached, onStop and detachView;
 * F0 first closes any open PIN dialog.
 */
package alarm4;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometrics3.PinDialogFragment;
import app.callback.ReactiveCallback;
import app.di2.AppComponent2;
import app.di5.NotificationsModuleFactory;
import app.ui.base.RunnableTask;
import app.ui.binding.AlarmSoundingBinding;
import weather.RepositoryFactory;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Objects;

/**
 * Events are held in subjects, so the presenter can subscribe in attachView before the dialog
 * exists and receive every later cancel, dismiss or PIN event.
 */
public class AlarmSoundingDialog extends com.google.android.material.bottomsheet.b_2
        implements AlarmSoundingPresenter.AlarmSoundingView {
    public static final String TAG = AlarmSoundingDialog.class.getSimpleName();

    /**
     * Gets one new Object per cancel through onCancel; the presenter reads it as cancelEvents.
     */
    public final io.reactivex.subjects.b_2<Object> cancelSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Set by B0 and set back to null by D0, so the show/hide and click methods below work only
     * while the view exists.
     */
    public AlarmSoundingBinding binding = null;
    /**
     * Gets one new Object each time onDismiss runs; the presenter reads it as dismissEvents.
     */
    public final io.reactivex.subjects.b_2<Object> dismissSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Receives the PIN dialog's dismiss signal through the subscription made in showPinDialog.
     */
    public final io.reactivex.subjects.b_2<Object> pinSubject = new io.reactivex.subjects.b_2<>();
    public AlarmSoundingPresenter presenter;
    /**
     * Replaced on each showPinDialog call and disposed by dismissPinDialog.
     */
    public io.reactivex.disposables.Disposable pinSubscription;

    /**
     * Looks up each required child in a fixed order, with i holding the ID currently being looked
     * up, so the thrown message names the first missing view. For example, a layout without the
     * reset button fails with the resource name of alarm_sounding_reset_button.
     */
    @Override
    public final View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.bottom_sheet_alarm_sounding, container, false);
        int i = R.id.alarm_sounding_bottom_padding;
        Space space = (Space) cf.c_2.o(inflate, R.id.alarm_sounding_bottom_padding);
        if (space != null) {
            i = R.id.alarm_sounding_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) cf.c_2.o(inflate, R.id.alarm_sounding_close);
            if (appCompatImageView != null) {
                i = R.id.alarm_sounding_description;
                AppCompatTextView appCompatTextView = (AppCompatTextView) cf.c_2.o(inflate, R.id.alarm_sounding_description);
                if (appCompatTextView != null) {
                    i = R.id.alarm_sounding_icon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) cf.c_2.o(inflate, R.id.alarm_sounding_icon);
                    if (appCompatImageView2 != null) {
                        i = R.id.alarm_sounding_reset_button;
                        AppCompatButton appCompatButton = (AppCompatButton) cf.c_2.o(inflate, R.id.alarm_sounding_reset_button);
                        if (appCompatButton != null) {
                            // The root view is the ConstraintLayout itself, and it is passed twice
                            // to the binding constructor.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) cf.c_2.o(inflate, R.id.alarm_sounding_title);
                            if (appCompatTextView2 != null) {
                                this.binding = new AlarmSoundingBinding(constraintLayout, space, appCompatImageView, appCompatTextView, appCompatImageView2, appCompatButton, constraintLayout, appCompatTextView2);
                                return constraintLayout;
                            }
                            // Reached only when the title alone is missing; every other miss
                            // leaves i at the ID assigned just before that lookup.
                            i = R.id.alarm_sounding_title;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs the superclass teardown first and then drops the binding, so later calls to
     * showResetButton, hideResetButton or the click streams need B0 to have run again.
     */
    @Override
    public final void D0() {
        super.D0();
        this.binding = null;
    }


    /**
     * The reset button and the bottom padding are toggled as a pair, so exactly one of them takes
     * up space; hideResetButton does the reverse.
     */
    @Override
    public final void showResetButton() {
        ((AppCompatButton) binding.resetButton).setVisibility(View.VISIBLE);
        ((Space) binding.bottomPadding).setVisibility(View.GONE);
    }

    /**
     * Closes the PIN dialog and disposes its subscription before detaching, so the presenter is
     * never detached while the PIN subscription is still live.
     */
    @Override
    public final void F0() {
        super.F0();
        dismissPinDialog();
        presenter.detachView();
    }

    @Override
    public final void J0() {
        super.J0();
        AlarmSoundingPresenter alarmSoundingPresenter = this.presenter;
        alarmSoundingPresenter.onStop();
    }

    /**
     * Runs onViewAttached on every call, so the close and reset clicks are subscribed again each
     * time; attachView ran only once, in y0.
     */
    @Override
    public final void L0() {
        super.L0();
        AlarmSoundingPresenter alarmSoundingPresenter = this.presenter;
        alarmSoundingPresenter.onViewAttached(this);
    }

    /**
     * Built over the close icon through the current binding.
     */
    @Override
    public final f4.a_2 dismissButtonClicks() {
        return androidx.activity.j_2.e((AppCompatImageView) binding.closeButton);
    }

    @Override
    public final io.reactivex.subjects.b_2 dismissEvents() {
        return this.dismissSubject;
    }

    @Override
    public final io.reactivex.subjects.b_2 cancelEvents() {
        return this.cancelSubject;
    }

    /**
     * Cancelling rather than dismissing goes through onCancel, so the presenter gets a
     * cancelEvents emission as well as the dismissEvents one.
     */
    @Override
    public final void dismissDialog() {
        // When there is no dialog, nothing is cancelled and onCancel does not fire.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Shows a PinDialogFragment targeted at PinTarget.REMOTE_FEATURES under PinDialogFragment.TAG,
     * the tag dismissPinDialog later looks it up by. It then subscribes to the dialog's
     * dismissSignal with a ReactiveCallback that holds pinSubject.
     */
    @Override
    public final void showPinDialog() {
        PinTarget pinTarget = PinTarget.REMOTE_FEATURES;
        PinDialogFragment pinDialogFragment = new PinDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PIN_TARGET", pinTarget);
        pinDialogFragment.c1(bundle);
        pinDialogFragment.i1(this.m0(), PinDialogFragment.TAG);
        io.reactivex.o dismissSignal = pinDialogFragment.dismissSignal.r();
        final io.reactivex.subjects.b_2 pinEvents = this.pinSubject;
        // Throws NullPointerException here rather than building the callback around a null
        // subject.
        Objects.requireNonNull(pinEvents);
        this.pinSubscription = dismissSignal.subscribe(new ReactiveCallback(13, pinEvents));
    }

    /**
     * Works whether or not a PIN dialog is open: a null fragment lookup and a null or already
     * disposed subscription are both skipped.
     */
    @Override
    public final void dismissPinDialog() {
        PinDialogFragment pinDialogFragment = (PinDialogFragment) m0().findFragmentByTag(PinDialogFragment.TAG);
        if (pinDialogFragment != null) {
            pinDialogFragment.dismiss();
        }
        io.reactivex.disposables.Disposable subscription = this.pinSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            this.pinSubscription.dispose();
        }
    }

    @Override
    public final io.reactivex.subjects.b_2 pinEvents() {
        return this.pinSubject;
    }

    @Override
    public final void hideResetButton() {
        ((AppCompatButton) binding.resetButton).setVisibility(View.GONE);
        ((Space) binding.bottomPadding).setVisibility(View.VISIBLE);
    }

    /**
     * The emitted Object carries no data; only the arrival of the event counts.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.cancelSubject.onNext(new Object());
    }

    /**
     * The superclass dismissal runs before subscribers hear of it.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.dismissSubject.onNext(new Object());
    }

    /**
     * new Handler() binds to the calling thread's Looper, so RunnableTask(1, this) runs on a later
     * pass of that loop rather than inside the current call.
     */
    @Override
    public final void scheduleReset() {
        new Handler().post(new RunnableTask(1, this));
    }

    @Override
    public final f4.a_2 resetButtonClicks() {
        return androidx.activity.j_2.e((AppCompatButton) binding.resetButton);
    }

    /**
     * Builds the presenter once a Context is available. Each provider reads one dependency from
     * the application's component. The dismiss-flag provider is wrapped in
     * NotificationsModuleFactory with 4. RepositoryFactory takes the providers in the order of the
     * presenter constructor's parameters. The presenter is attached here, while L0 adds the click
     * subscriptions later.
     */
    @Override
    public final void y0(Context context) {
        super.y0(context);

        AppComponent2 appComponent = JLRApplication.fromContext(context).appComponent;
        // Calling getClass() on a null component throws NullPointerException before any provider
        // is built around it.
        appComponent.getClass();

        AlarmSettingsProvider alarmSettingsFactory = new AlarmSettingsProvider(appComponent);
        PinGateProvider pinGateFactory = new PinGateProvider(appComponent);
        VehicleStatusProvider vehicleStatusFactory = new VehicleStatusProvider(appComponent);
        DismissFlagProvider dismissFlagFactory = new DismissFlagProvider(appComponent);
        NotificationsModuleFactory dismissFlagEventsFactory = new NotificationsModuleFactory(dismissFlagFactory, 4);
        MainThreadSchedulerProvider mainThreadSchedulerFactory = new MainThreadSchedulerProvider(appComponent);
        ServiceProvider serviceFactory = new ServiceProvider(appComponent);
        EventBusProvider eventBusFactory = new EventBusProvider(appComponent);

        RepositoryFactory presenterFactory = new RepositoryFactory(alarmSettingsFactory, pinGateFactory, vehicleStatusFactory, dismissFlagEventsFactory, mainThreadSchedulerFactory, serviceFactory, eventBusFactory, 1);
        presenter = (AlarmSoundingPresenter) bg.a_2.a(presenterFactory).get();
        presenter.attachView(this);
    }
}
