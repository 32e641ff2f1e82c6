/*
 * Gathers several unrelated callbacks into one class: each interface method casts target to the
 * type it is used with, and only test switches on kind. TokenStore constructs it with kind 0, and
 * its subscribe method ties a PreferenceListener to that store's preferences. The same call hands
 * a ListenerDisposable to the emitter, so cancelling removes the listener it registered.
 */
package auth;

import android.widget.Toast;

import androidx.lifecycle.s_2;

import app.remote2.ServiceModeTime;

import animation.AnimationHolder;

import app.di.feature.PrivacyPolicyPresenter;
import app.di4.LaunchPresenter;

import cl.f_2;

import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.DepartureTimersResponse;
import com.prireto.jaguar.router.Screen;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import io.reactivex.functions.n_2;
import io.reactivex.internal.operators.observable.h_2;
import io.reactivex.j_2;
import io.reactivex.k_2;

import java.io.IOException;
import java.util.Set;

import app.account.ui.AccountPresenter;

import okhttp3.ResponseBody;

/**
 * Shared callback implementation; {@code kind} selects the behaviour where an
 * interface is used for more than one purpose.
 */
public final class CallbackAdapter implements k_2, s_2, n_2, AnimationHolder.CompletionListener, io.reactivex.functions.a_2, f_2, com.wdullaer.materialdatetimepicker.time.c_2.b_2 {
    /**
     * Read only by test to pick a predicate branch; every other method behaves the same for any
     * kind.
     */
    public final int kind;
    /**
     * Each method casts this to a different type, so an instance only works for the methods
     * matching the object it was built with; others throw ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(int i, Object callback) {
        this.kind = i;
        this.target = callback;
    }

    /**
     * When the animation finishes, the presenter's view-state subject is reset to IDLE.
     */
    @Override
    public final void onCompletion() {
        ((ChargeButtonPresenter) this.target).viewStateSubject.onNext(ChargeButtonPresenter.ViewState.IDLE);
    }

    /** Rejects minutes that fall outside the dialog's allowed range. */
    @Override
    public final boolean c(int minute) {
        RadialPickerLayout radialPickerLayout = (RadialPickerLayout) this.target;
        // Only the minute is replaced, so 10:15:30 checked with candidate 45 becomes 10:45:30.
        Timepoint cal = new Timepoint(radialPickerLayout.getTime().getHour(), minute, radialPickerLayout.getTime().getSecond());
        // The picker view must sit inside a fragment; FragmentManager.findFragment throws
        // IllegalStateException otherwise.
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog dialog = androidx.fragment.app.FragmentManager.findFragment(radialPickerLayout);
        // The dialog checks at its own resolution: SECOND or MINUTE when those are enabled, else HOUR.
        return !dialog.isOutOfRange(cal, 1);
    }

    /** An empty body yields an empty response instead of being parsed. */
    @Override
    public final Object d(Object body) throws IOException {
        // Only an exact length of 0 short-circuits; an unknown length of -1 still goes to the
        // wrapped converter in target.
        return ((ResponseBody) body).contentLength() == 0 ? new DepartureTimersResponse() : (DepartureTimersResponse) ((f_2) this.target).d(body);
    }

    /**
     * A null value is shown as success, so the toast reads "Delete Guardian Mode Schedule
     * Success"; any other value is appended via toString. Duration 0 is Toast.LENGTH_SHORT.
     */
    @Override
    public final void h(Object value) {
        StringBuilder sb = new StringBuilder();
        sb.append("Delete Guardian Mode Schedule ");
        sb.append(value == null ? "Success" : value.toString());
        Toast.makeText(((PelteVoDemoFragment) this.target).Y0(), sb.toString(), 0).show();
    }

    /**
     * Each branch returns true to let the item through; kinds other than 2, 3, 6 and 8 fall to the
     * default branch.
     */
    @Override
    public final boolean test(Object obj) {
        boolean result = false;
        boolean notSame = true;
        switch (this.kind) {
            case 2:
                ServiceModeTime serviceModeTime = (ServiceModeTime) this.target;
                // Passes when the vehicle's service-mode flag differs from isMidnight, e.g. mode
                // on and isMidnight false gives true.
                if (((VehicleStatus) obj).isServiceModeOn() != serviceModeTime.isMidnight()) {
                    result = true;
                }
                return result;
            case 3:
                // Lets every error through except ACCOUNT_ALREADY_EXISTS.
                return ((ErrorView) this.target).error.type != ErrorMapper.Type.ACCOUNT_ALREADY_EXISTS;
            case 6:
                PrivacyPolicyPresenter pelteVoHomeViewModel = (PrivacyPolicyPresenter) this.target;
                Screen screen3 = (Screen) obj;
                // The subject's value must be a non-null Set; a null value throws
                // NullPointerException at contains.
                Object value = pelteVoHomeViewModel.allowedScreens.getValue();
                if (!((Set) value).contains(screen3)) {
                    result = true;
                }
                return result;
            case 8:
                // Passes only while the presenter reports no signed-in user.
                return !((LaunchPresenter) this.target).signedIn;
            default:
                Screen screen = (Screen) this.target;
                Screen screen2 = (Screen) obj;
                // Compared by reference, so the item passes unless it is the very same Screen
                // instance.
                if (screen2 == screen) {
                    notSame = false;
                }
                return notSame;
        }
    }

    /**
     * Used as an action that simply closes the account screen.
     */
    @Override
    public final void run() {
        ((AccountPresenter.AccountView) this.target).finishScreen();
    }

    /** Emits the keys of changed preferences until the subscription is disposed. */
    @Override
    public final void subscribe(j_2 emitter) {
        TokenStore store = (TokenStore) this.target;
        PreferenceListener listener = new PreferenceListener(emitter);
        // Registered before the cancel hook is attached, so changes fire as soon as this returns.
        store.preferences.registerOnSharedPreferenceChangeListener(listener);
        // ListenerDisposable's cancel unregisters this same listener object, which is what makes
        // disposing the subscription stop the key stream.
        io.reactivex.internal.disposables.c_2.i((h_2.a_2) emitter, new io.reactivex.internal.disposables.a_2(new ListenerDisposable(store, listener)));
    }
}
