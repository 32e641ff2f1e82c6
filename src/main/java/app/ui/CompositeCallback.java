/*
 * One object stands in for several unrelated callbacks: the int type given at construction picks
 * the branch each method runs, and target is cast to whatever that branch expects. Types 0 to 7
 * are used: 0 maps a locale broadcast to the current locale, 1 and 6 run reset actions, 2 maps the
 * alarm-off command's responses, 3 to 5 handle button releases, and 7 tests a text field. The
 * methods c, d and h ignore type and cast target unconditionally. An animation's end is routed
 * through onRelease, so both paths share one release branch.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.widget.EditText;

import app.common.PressHandler;
import app.ui.binding.ToggleRowBinding;
import app.factory2.DialogDismissListener;
import app.main2.RefreshStatusUseCase;
import app.mapping.VehicleSubscriptionManager;

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordActivity;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffsResponse;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.q0_2;

import java.io.IOException;

/**
 * Shared implementation of several callbacks; {@code type} selects which behaviour runs
 * against {@code target}.
 */
public final class CompositeCallback implements Function, androidx.lifecycle.s_2, Action,
        PressHandler.OnReleaseListener, app.remote2.AbstractRemoteFunctionController.ResponseMapper, Predicate, cl.f_2,
        com.wdullaer.materialdatetimepicker.time.c_2.b_2, animation.AnimationHolder.CompletionListener {
    /**
     * Selects the branch in apply, onRelease, run, test and mapResponses; c, d and h never read
     * it.
     */
    public final int type;
    /**
     * Its class must match what the chosen branch casts to, otherwise that cast throws
     * ClassCastException when the callback fires.
     */
    public final Object target;

    public CompositeCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        // Type 0 expects a SystemLocaleProvider; no caller uses any other type as a Function.
        switch (type) {
            case 0:
                {
                    SystemLocaleProvider localeProvider = (SystemLocaleProvider) target;
                    Intent intent = (Intent) value;
                    rg.i.e(localeProvider, "this$0");
                    rg.i.e(intent, "it");
                    // The broadcast intent itself carries nothing used here; the result is
                    // whatever locale the provider reports at the moment the broadcast arrives.
                    return localeProvider.getLocale();
                }
            default:
                // Any type other than 0 reaches this line, so a wrongly built instance fails on
                // its first value.
                throw new IllegalArgumentException("CompositeCallback apply type " + type);
        }
    }

    /** An animation's end is handled like a release of the button. */
    @Override
    public void onCompletion() {
        onRelease();
    }

    @Override
    public void onRelease() {
        // Type 3 is the climate-adjacent CAC button, type 4 the charge button, and every other
        // type, 5 included, falls to the climate button.
        switch (type) {
            case 3:
                {
                    CacButtonPresenter presenter = (CacButtonPresenter) target;
                    rg.i.e(presenter, "this$0");
                    // IDLE is handed to the presenter's view-state subject, the same step the
                    // default branch takes for the climate presenter.
                    presenter.getViewStateSubject().g(CacButtonPresenter.ViewState.IDLE);
                    return;
                }
            case 4:
                ((ChargeButtonPresenter) target).interactionSubject.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
                return;
            default:
                {
                    ClimateButtonPresenter presenter = (ClimateButtonPresenter) target;
                    Point defaultPoint = ClimateButtonPresenter.buttonCenter;
                    rg.i.e(presenter, "this$0");
                    presenter.getViewStateSubject().g(ClimateButtonPresenter.ViewState.IDLE);
                    return;
                }
        }
    }

    @Override
    public boolean c(int hour) {
        // Outside 24-hour mode, hour is moved into the half of the day given by
        // getIsCurrentlyAmOrPm: PM turns 3 into 15, and AM turns 12 into 0. Minutes and seconds
        // come from the layout's current time.
        RadialPickerLayout layout = (RadialPickerLayout) target;
        // The hosting picker dialog supplies both the 24-hour setting and the allowed range used
        // below.
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog dialog = androidx.fragment.app.FragmentManager.findFragment(layout);
        Timepoint current;
        // Worked case: the layout shows 10:45:30 and the user picks hour 3, so the candidate
        // becomes 3:45:30 before any AM or PM shift.
        Timepoint timepoint = new Timepoint(hour, (current = layout.getTime()).getMinute(), current.getSecond());
        if (!dialog.is24HourMode() && layout.getIsCurrentlyAmOrPm() == 1) {
            timepoint.setPM();
        }
        if (!dialog.is24HourMode() && layout.getIsCurrentlyAmOrPm() == 0) {
            timepoint.setAM();
        }
        // True exactly when the adjusted time is inside the dialog's allowed range, checked at
        // its resolution: SECOND if seconds are enabled, else MINUTE if minutes are, else HOUR.
        return !dialog.isOutOfRange(timepoint, 0);
    }

    @Override
    public Object d(Object value) throws IOException {
        cl.f_2 converter = (cl.f_2) target;
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) value;
        // Only an explicit length of 0 short-circuits to an empty TariffsResponse; an unknown
        // length of -1 still goes to the wrapped converter.
        return body.contentLength() == 0L ? new TariffsResponse() : converter.d(body);
    }

    @Override // app.remote2.AbstractRemoteFunctionController.ResponseMapper
    public io.reactivex.i mapResponses(io.reactivex.o source) {
        // Any type but 2 is a tariff schedule's charge period: a failure is tracked, and once the
        // command is sent the tariffs are fetched again (their bands are what the list shows)
        // before its response is handed on.
        if (type != 2) {
            app.di.schedules.TariffScheduleViewModel tariffs = (app.di.schedules.TariffScheduleViewModel) target;
            // Built from the inside out: the ActionDispatcher hook wraps source, the lambda with
            // the success event calls analytics.track, and the outer function swaps each response
            // for a tariff re-fetch.
            return new io.reactivex.internal.operators.single.j_2<>(new io.reactivex.internal.operators.single.h_2<>(
                    new io.reactivex.internal.operators.single.f_2<>(source, new app.core.ActionDispatcher(12, tariffs)),
                    value -> tariffs.analytics.track(com.prireto.jaguar.analytics.Event.SCHEDULES_SET_ECO_CHARGE_SUCCESS)), value -> {
                com.prireto.jaguar.api.remote.RemoteFunctionResponse response = (com.prireto.jaguar.api.remote.RemoteFunctionResponse) value;
                // The fetch is keyed by the VIN from the command's own response, so the refreshed
                // bands belong to the vehicle that was just changed.
                return new io.reactivex.internal.operators.single.p_2<>(tariffs.fetchTariffs(response.getVin()),
                        new app.callbacks.DelayedResponseMapper(6, response));
            }).o();
        }
        // Type 2 is the stolen-status controller's alarm-off command. A started command is polled
        // until it finishes; any other answer is its failure.
        app.remote2.AbstractRemoteFunctionController loader = (app.remote2.AbstractRemoteFunctionController) target;
        // The call dereferences loader, so a null target fails here, before the chain is
        // assembled.
        loader.getClass();
        return new io.reactivex.internal.operators.mixed.e_2<>(source, value -> {
            com.prireto.jaguar.api.remote.RemoteFunctionResponse response = (com.prireto.jaguar.api.remote.RemoteFunctionResponse) value;
            if (!response.isStarted()) {
                // The failure reason and description come straight from the response, with code 4
                // passed as the exception's third argument.
                return io.reactivex.o.e(new app.remote2.RemoteFunctionException(response.getFailureReason(),
                        response.getFailureDescription(), 4)).o();
            }
            com.prireto.jaguar.api.vehicle.subscriptions.ServiceName name = com.prireto.jaguar.api.vehicle.subscriptions.ServiceName.ALOFF;
            // Polling uses the service action of the controller's current ALOFF function, looked
            // up at the moment the response arrives.
            return loader.buildResultFlowable(response, loader.getCurrentFunction(name).serviceAction, name, true).o();
        });
    }

    @Override
    public void h(Object value) {
        androidx.fragment.app.m_2 fragment = (PelteVoDemoFragment) target;
        kotlin.Pair pair = (kotlin.Pair) value;
        rg.i.e(fragment, "this$0");
        // The pair's first element is the schedule and its second element is the error; either one
        // may be null.
        PelteVoSchedule schedule = (PelteVoSchedule) pair.getFirst();
        Object error = pair.getSecond();
        String scheduleText;
        if (schedule != null) {
            scheduleText = schedule.toString();
        } else {
            scheduleText = null;
        }
        // Success requires a non-empty schedule text, and the message falls back to the error;
        // with both null it reads "null", since String.valueOf(Object) renders null that way.
        boolean success = scheduleText != null && scheduleText.length() != 0;
        String message = scheduleText == null ? String.valueOf(error) : scheduleText;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.h0());
        builder.setCancelable(false);
        // Yields a title such as "GET Schedule by ID Success" or "GET Schedule by ID Failed".
        builder.setTitle(new StringBuilder().append("GET Schedule by ID ").append(success ? "Success" : "Failed")
                .toString());
        builder.setMessage(message);
        // Because setCancelable(false) blocks back and outside taps, the OK button is the way out
        // of the dialog.
        builder.setPositiveButton(android.R.string.ok, new DialogDismissListener(2));
        builder.create().show();
    }

    @Override
    public void run() {
        // Type 1 expects a VehicleSubscriptionManager and type 6 a PinPresenter.PinScreen. Any other type
        // expects a SecurityEnhancementView2.
        switch (type) {
            case 1:
                ((VehicleSubscriptionManager) target).packageState.emit(RefreshStatusUseCase.RefreshStatus.IDLE);
                return;
            case 6:
                {
                    com.prireto.jaguar.feature.pin.PinPresenter.PinScreen view = (com.prireto.jaguar.feature.pin.PinPresenter.PinScreen) target;
                    // The entry is emptied first, then its error text is cleared.
                    view.reset();
                    view.clearPinDisplay();
                    return;
                }
            default:
                {
                    app.di4.SecurityEnhancementPresenter.SecurityEnhancementView2 view = (app.di4.SecurityEnhancementPresenter.SecurityEnhancementView2) target;
                    rg.i.e(view, "$view");
                    // The default branch sends the security-enhancement view to its landing
                    // screen.
                    view.navigateToLanding();
                    return;
                }
        }
    }

    @Override
    public boolean test(Object value) {
        switch (type) {
            case 7:
                // Type 7 passes only while the second view of the alerted row holds at least one
                // character.
                return ((EditText) ((ToggleRowBinding) ((ResetPasswordActivity) target).binding.alertedItem).secondView)
                        .getText().length() > 0;
            default:
                {
                    VehicleSwitcherActivity activity = (VehicleSwitcherActivity) target;
                    // Every type other than 7 passes a value only while the switcher activity's
                    // touchBlocked flag is false.
                    return !activity.touchBlocked;
                }
        }
    }
}
