/*
 * Packs many small Rx callbacks into one class that implements Function, Consumer and Predicate,
 * with one index fixed at construction and no other state. apply casts the value and maps it to a
 * constant, a field, a Boolean, a string or an Observable of at most one message; accept hands
 * throwables or parameter objects to the jl.a_2 calls, or prints them; test uses the index as a
 * numeric bound. One index can mean unrelated things in apply and accept, so it only has meaning
 * together with the interface an instance is used through.
 */
package animation;



import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.peltevo.GuardianAlarmInfo;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.more.analytics.AnalyticsPresenter;



import app.climate.TemperatureState;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;



import java.util.List;

/**
 * Several small Rx callbacks in one class; {@link #caseIndex} selects which one runs.
 */
public class LambdaDispatcher implements Function, Consumer, Predicate {
    /**
     * Selects a case in apply and accept, and is the upper bound compared against each Long in
     * test.
     */
    public final int caseIndex;

    public LambdaDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(final Object value) {
        switch (caseIndex) {
            case 0:
                // Caps at 1.0 without raising low values: 1.4 gives 1.0, 0.3 stays 0.3 and -0.2
                // stays -0.2.
                return Math.min(1.0F, ((Float) value).floatValue());
            case 2:
                return ((DebugWebSequenceService.WebSequenceResponse) value).getImageURL();
            case 3:
                return io.reactivex.o.g("");
            // Cases 4 and 5 ignore the value and always yield the same timeout constant.
            case 4:
                return BasePresenter.Timeout.SHORT;
            case 5:
                return BasePresenter.Timeout.LONG;
            case 6:
                {
                    List list = (List) value;
                    ServiceMessage serviceMessage = ServiceMessage.getServiceMessage(list, ServiceName.CAC);
                    // A null lookup takes the same fallback as case 10 instead of
                    // Observable.just(null), which RxJava rejects with a NullPointerException.
                    return serviceMessage != null ? Observable.just(serviceMessage)
                            : io.reactivex.internal.operators.observable.u_2.a;
                }
            case 7:
                return Boolean.FALSE;
            case 8:
                return Boolean.TRUE;
            case 9:
                {
                    VehicleStatus status = (VehicleStatus) value;
                    return status.isBeingDriven();
                }
            case 10:
                {
                    // First WAUA message, or an empty stream when there is none
                    ServiceMessage message = null;
                    // Scans in list order and stops at the first match, so with two WAUA messages
                    // only the earlier one is emitted; an element before the match that is not a
                    // ServiceMessage throws ClassCastException.
                    for (Object item : (List) value) {
                        if (((ServiceMessage) item).getServiceName() == ServiceName.WAUA) {
                            message = (ServiceMessage) item;
                            break;
                        }
                    }
                    return message == null ? io.reactivex.internal.operators.observable.u_2.a
                            : Observable.just(message);
                }
            case 11:
                {
                    h4.b_2 event = (h4.b_2) value;
                    return event.a.getText().toString();
                }
            case 12:
                {
                    GuardianAlarmInfo info = (GuardianAlarmInfo) value;
                    return info.getId();
                }
            case 14:
                return app.more.menu.MorePresenter.MenuItem.VEHICLE_SETTINGS;
            case 15:
                return ServiceToggleStatus.NONE;
            case 16:
                return app.callback.MorePresenter.MoreItem.LICENCES;
            case 17:
                {
                    BaseRemotePresenter.FunctionState update = (BaseRemotePresenter.FunctionState) value;
                    BaseRemotePresenter.FeatureState state = update.state;
                    // True for every other state, including a null state; false only for
                    // DELAYED, LONG_DELAYED and FAIL.
                    return !(state == BaseRemotePresenter.FeatureState.DELAYED
                            || state == BaseRemotePresenter.FeatureState.LONG_DELAYED
                            || state == BaseRemotePresenter.FeatureState.FAIL);
                }
            case 18:
                // Extracts the same state field that case 17 tests.
                return ((BaseRemotePresenter.FunctionState) value).state;
            case 19:
            case 20:
                // The stored target temperature; with none stored, the default temperature.
                return value instanceof TemperatureState.CachedTemperature
                        ? ((TemperatureState.CachedTemperature) value).temperature : new Temperature();
            case 21:
                {
                    // Offset as a fraction of the distance between the two button positions, cut to two decimals;
                    // the span runs from the unlocked position up to the locked one, so a swipe
                    // down (from locked to unlocked) gives a negative fraction.
                    Integer offset = (Integer) value;
                    // Example: centres at 500 locked and 100 unlocked give a span of 400; offset
                    // 123 gives 12300 / 400 = 30.75, cut to 30, so 0.3, and offset -50 gives
                    // -12.5, cut toward zero to -12, so -0.12. Equal centres make the division
                    // infinite or NaN, which the int cast turns into an extreme int or 0 before
                    // the division by 100.
                    return (int) (offset.floatValue() * 100.0F
                            / (LockUnlockButtonPresenter.lockedBounds.centerY() - LockUnlockButtonPresenter.unlockedBounds.centerY())) / 100.0F;
                }
            case 22:
                {
                    ContactInfoObject contactInfo = (ContactInfoObject) value;
                    return contactInfo.hasStolenTrackingNumber();
                }
            case 23:
                return app.account.ui.AccountPresenter.AccountMenuItem.UNIT_PREFERENCES;
            case 24:
                {
                    boolean enabled = (Boolean) value;
                    // True maps to ON and false to OFF; a null value throws on unboxing.
                    return enabled ? AnalyticsPresenter.AnalyticsStatus.ON : AnalyticsPresenter.AnalyticsStatus.OFF;
                }
            case 26:
                // True only for exactly four characters, so lengths 3 and 5 both fail; a null
                // value throws.
                return ((String) value).length() == 4;
            case 27:
                return ((CharSequence) value).toString();
            case 28:
                return Boolean.TRUE;
            default:
                // Reached by indices 1, 13 and 25 and by any index outside 0 to 28; like case 27,
                // it needs a CharSequence and returns its string form.
                return ((CharSequence) value).toString();
        }
    }

    @Override
    public void accept(final Object value) {
        // Most indices expect a Throwable; 4 and 15 expect parameter objects whose string forms
        // are passed on, and 12 and 27 discard the value.
        switch (caseIndex) {
            case 0:
                jl.a_2.a.f((Throwable) value, "Error setting GM status from socket");
                return;
            case 1:
                jl.a_2.a((Throwable) value);
                return;
            case 2:
                jl.a_2.a.f((Throwable) value, "Failed to fetch proactive communication parameters");
                return;
            case 3:
                jl.a_2.a.f((Throwable) value, "Failed to fetch send to car params");
                return;
            case 4:
                {
                    SwitchVersionToggleParameters parameters = (SwitchVersionToggleParameters) value;
                    jl.a_2.a.a(e.a_2.c('[').append(FeatureToggle.HANDLE_STALE_DATA.getKey()).append("]: ")
                            .append(parameters).toString());
                    return;
                }
            case 5:
                jl.a_2.a.f((Throwable) value, "Failed to fetch FOH parameters");
                return;
            case 6:
                jl.a_2.a.f((Throwable) value, "Failed to fetch user groups");
                return;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                jl.a_2.a((Throwable) value);
                return;
            case 12:
                return;
            case 13:
            case 14:
                jl.a_2.a((Throwable) value);
                return;
            case 15:
                jl.a_2.a.a(((ProvisionConfiguration) value).toString(), new Object[0]);
                return;
            case 16:
            case 17:
                jl.a_2.a((Throwable) value);
                return;
            case 18:
                jl.a_2.a.e((Throwable) value);
                return;
            case 19:
                jl.a_2.a.f((Throwable) value, "Error updating EV climate status");
                return;
            case 20:
                jl.a_2.a.f((Throwable) value, "Climate Off Service State Changed");
                return;
            case 21:
            case 22:
                jl.a_2.a((Throwable) value);
                return;
            case 23:
                jl.a_2.a.f((Throwable) value, "Error updating remote warnings", new Object[0]);
                return;
            case 24:
                jl.a_2.a.e((Throwable) value);
                return;
            case 25:
                jl.a_2.a.f((Throwable) value, "Error showing vehicle position", new Object[0]);
                return;
            case 26:
                ((Throwable) value).printStackTrace();
                return;
            case 27:
                return;
            default:
                // Every index from 0 to 27 has its own case, so only indices outside that range
                // end here, and they need a Throwable.
                jl.a_2.a.f((Throwable) value, "Haven't handled PIN_ENTRY error correctly due to another error", new Object[0]);
                return;
        }
    }

    @Override
    public boolean test(final Object value) {
        Long time = (Long) value;
        // Passes while the emitted Long is at most caseIndex: for index 5, values up to 5 pass and
        // 6 fails. Long.MIN_VALUE overflows the subtraction to a negative result and fails too; a
        // null value throws on unboxing.
        return caseIndex - time >= 0L;
    }
}
