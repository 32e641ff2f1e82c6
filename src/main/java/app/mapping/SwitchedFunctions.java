/*
 * Stateless RxJava callbacks picked by an int. The same instance can serve as a one-argument
 * mapper, a three-argument combiner, a completion action or a filter, and the selector means
 * something different in each. Mappers turn socket, vehicle, biometric, alarm, guide, error and
 * connection values into flags, statuses or view states. The combiner packs three sources into a
 * status or parameter object, and the predicates pass or drop values by a flag or a type. An
 * instance holds only the selector and can be shared across streams, and SwitchedMapper builds one
 * with selector 1.
 */
package app.mapping;

import android.graphics.Point;

import app.alarm.AlarmStatus;
import animation.AnimationPresenter;
import app.main2.ScheduleState;
import app.ui.NetworkUnavailableException;
import jalvano.ViolationState;
import peltevo.PelteVoPresenter;
import log.AppLogger;
import app.onboarding3.RequiredFeaturesGuideUseCase;
import app.ixdator.CombinedAvailabilityUseCase;
import app.remote.vehicle.SocketState;
import app.climate.TransportStatus;
import app.vehicle2.VehicleStatusAndAttributes;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.cac.CacInhibitedReason;
import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.security.CoreVehicleAlert;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.pin.BiometricSensorState;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.feature.signin.SignInActivity;
import com.prireto.jaguar.usecase.remote.VehicleViewState;
import com.prireto.jaguar.utils.ConnectionType;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

import org.joda.time.base.AbstractDateTime;

/**
 * Stateless Rx action, predicate and functions whose behaviour is chosen by {@code selector}.
 */
public final class SwitchedFunctions implements Action, Predicate, Function3, Function {

    /**
     * Read by apply, run and test alike. Selectors with no case of their own take each method's
     * default branch, and run does nothing for them.
     */
    public final int selector;

    public SwitchedFunctions(int selector) {
        this.selector = selector;
    }


    /**
     * Maps one value. Selectors 7 and above take the default branch, which expects a
     * ConnectionType.
     */
    @Override public Object apply(Object value) {

        switch (selector) {
            case 0: {
                SocketState it = (SocketState) value;
                return it.connected;
            }
            case 1: {
                VehicleStatus it = (VehicleStatus) value;
                return it.getCharge();
            }
            case 2: {
                BiometricSensorState it = (BiometricSensorState) value;
                rg.i.e(it, "it");
                BiometricSensorState state = it;
                return Boolean.valueOf(state.isEnabled());
            }
            case 3: {
                VehicleStatusAndAttributes it = (VehicleStatusAndAttributes) value;
                rg.i.e(it, "it");
                VehicleStatusAndAttributes vsaa = it;

                Iterable alerts = vsaa.vehicleStatus.getSecurityStatus().getAlerts(vsaa.vehicleAttributes);
                rg.i.d(alerts, "it.vehicleStatus.securit\u2026rts(it.vehicleAttributes)");
                // Any open alert other than the two alarm types inhibits. A single open alert of
                // some other type gives InhibitedStatus with APERTURES_OPEN, while an open
                // VEHICLE_ALARM alone, or only closed alerts, gives the NotInhibitedStatus
                // instance.
                ArrayList filtered = new ArrayList();
                for (Object element : alerts) {
                    CoreVehicleAlert alert = (CoreVehicleAlert) element;
                    // open alerts count, except the alarm state itself
                    if ((!alert.isOpen() ? 0 : (alert.alertType != VehicleAlertType.ALARM_UNARMED) && (alert.alertType != VehicleAlertType.VEHICLE_ALARM) ? 1 : 0) != 0) {
                        filtered.add(element);
                    }
                }
                return !filtered.isEmpty() ? new CacInhibitionStatus.InhibitedStatus(CacInhibitedReason.APERTURES_OPEN) : CacInhibitionStatus.NotInhibitedStatus.INSTANCE;
            }
            case 4: {
                AlarmStatus it = (AlarmStatus) value;
                rg.i.e(it, "alarmStatus");
                AlarmStatus alarmStatus = it;
                PelteVoStatus pelteVoStatus;
                // Only an Active alarm maps to Status.ACTIVE, and every other AlarmStatus maps to
                // INACTIVE with no time.
                if ((alarmStatus instanceof AlarmStatus.Active)) {
                    AbstractDateTime endTime = ((AlarmStatus.Active) alarmStatus).endTime;
                    String time;
                    // The Joda pattern gives the date, a literal T, the time to the second and the
                    // zone offset. An Active status without an end time still reports ACTIVE, but
                    // with a null time.
                    if (endTime != null) {
                        time = endTime.toString("yyyy-MM-dd'T'HH:mm:ssZ");
                    } else {
                        time = null;
                    }
                    pelteVoStatus = new PelteVoStatus(Status.ACTIVE, time);
                } else {
                    pelteVoStatus = new PelteVoStatus(Status.INACTIVE, null);
                }
                return pelteVoStatus;
            }
            case 5: {
                RequiredFeaturesGuideUseCase.AvailabilityState it = (RequiredFeaturesGuideUseCase.AvailabilityState) value;
                rg.i.e(it, "result");
                RequiredFeaturesGuideUseCase.AvailabilityState result = it;
                // Only an Available state carries a guide, and any other state yields a Throwable
                // with a fixed message instead.
                return (result instanceof RequiredFeaturesGuideUseCase.AvailabilityState.Available) ?
                        io.reactivex.o.g(((RequiredFeaturesGuideUseCase.AvailabilityState.Available) result).guide) :
                        io.reactivex.o.e(new Throwable("Guide requirements were not met."));
            }
            case 6: {
                Throwable it = (Throwable) value;
                rg.i.e(it, "throwable");
                Throwable throwable = it;
                // The instanceof check also matches subclasses of NetworkUnavailableException.
                // Every other throwable becomes UNKNOWN_ERROR, whatever its cause.
                return (throwable instanceof NetworkUnavailableException) ?
                        VehicleViewState.VEHICLE_NETWORK_ERROR : VehicleViewState.UNKNOWN_ERROR;
            }
            default: {
                ConnectionType it = (ConnectionType) value;
                // Every connection type other than DISCONNECTED maps to true.
                return it != ConnectionType.DISCONNECTED;
            }
        }
    }


    /**
     * Selector 0 builds TransportStatus.NoVehicleTypeStatus and any other selector builds
     * CombinedAvailabilityUseCase.Params; the arguments are taken in the order climate, charging, cac,
     * so the combined sources must be supplied in that order.
     */
    @Override public Object apply(Object value1, Object value2, Object value3) {

        switch (selector) {
            // Selector 0 takes the vehicle status, the transport mode and the CAC running flag, in
            // that order.
            case 0: {
                VehicleStatus vehicleStatus = (VehicleStatus) value1;
                ScheduleState transportMode = (ScheduleState) value2;
                Boolean isCacRunning = (Boolean) value3;
                rg.i.e(vehicleStatus, "vehicleStatus");
                rg.i.e(transportMode, "transportMode");
                rg.i.e(isCacRunning, "isCacRunning");
                return new TransportStatus.NoVehicleTypeStatus(vehicleStatus, transportMode, isCacRunning);
            }
            default: {
                Boolean climate = (Boolean) value1;
                Boolean charging = (Boolean) value2;
                Boolean cac = (Boolean) value3;
                rg.i.e(climate, "climate");
                rg.i.e(charging, "charging");
                rg.i.e(cac, "cac");
                return new CombinedAvailabilityUseCase.Params(climate, charging, cac);
            }
        }
    }


    /**
     * Only selector 0 does anything, logging the refresh completion with no format arguments.
     * Every other selector leaves run empty.
     */
    @Override public void run() {

        switch (selector) {
            case 0: {
                String message = "OnRefresh after background is completed";
                Object[] args = new Object[0];
                AppLogger.instance.log(message, args);
                break;
            }
        }
    }


    /**
     * Filters one value. Selectors 0, 6 and 7, and any above 19, share the default feature-guide
     * check.
     */
    @Override public boolean test(Object value) {

        switch (selector) {
            case 1: {
                RemoteFunction it = (RemoteFunction) value;
                // Passes every state except IN_PROGRESS.
                return it.state != RemoteFunction.State.IN_PROGRESS;
            }
            case 2: {
                Boolean it = (Boolean) value;
                // Selectors 2, 9, 16 and 18 pass true and drop false, and selectors 3, 11, 12 and
                // 13 do the reverse.
                return it;
            }
            case 3: {
                Boolean it = (Boolean) value;
                return !it;
            }
            case 4: {
                VehicleStatus it = (VehicleStatus) value;
                // Passes a status only while its security status is not alarming.
                return !it.getSecurityStatus().isAlarming();
            }
            case 5: {
                PelteVoPresenter.DateAndStatus it = (PelteVoPresenter.DateAndStatus) value;
                rg.i.e(it, "dateAndPelteVoStatus");
                PelteVoPresenter.DateAndStatus dateAndPelteVoStatus = it;
                // Passes only when the wrapped status is ACTIVE, and the date part is not read.
                return dateAndPelteVoStatus.status.getStatus() == Status.ACTIVE;
            }
            case 8: {
                ViolationState it = (ViolationState) value;
                rg.i.e(it, "alert");
                ViolationState alert = it;
                return alert instanceof ViolationState.Active;
            }
            case 9: {
                Boolean it = (Boolean) value;
                return it;
            }
            case 10: {
                AnimationPresenter.Pair it = (AnimationPresenter.Pair) value;
                Point buttonCenter = ChargeButtonPresenter.BUTTON_CENTER;
                // Passes pairs whose second element is the IDLE charge button state, and the first
                // element is not read.
                return it.second == ChargeButtonPresenter.ViewState.IDLE;
            }
            case 11: {
                Boolean it = (Boolean) value;
                rg.i.e(it, "it");
                return !it;
            }
            case 12: {
                Boolean it = (Boolean) value;
                rg.i.e(it, "it");
                return !it;
            }
            case 13: {
                Boolean it = (Boolean) value;
                return !it;
            }
            case 14: {
                SchedulesPresenter2.ScheduleState it = (SchedulesPresenter2.ScheduleState) value;
                rg.i.e(it, "it");
                return it instanceof SchedulesPresenter2.ScheduleState.Schedules;
            }
            case 15: {
                Integer it = (Integer) value;
                int flags = SignInActivity.NO_FLAGS;
                // Passes only the value 0x6, and any other integer is dropped.
                return it == 0x6;
            }
            case 16: {
                Boolean it = (Boolean) value;
                return it;
            }
            case 17: {
                kotlin.Pair pair = (kotlin.Pair) value;
                rg.i.e(pair, "<name for destructuring parameter 0>");
                // Only the first element of the pair is read, and the pair passes when that flag
                // is false.
                return !(Boolean) pair.getFirst();
            }
            case 18: {
                Boolean it = (Boolean) value;
                return it;
            }
            case 19:
            default: {
                OnboardingStateUpdate it = (OnboardingStateUpdate) value;
                rg.i.e(it, "it");
                return it.getType() == OnboardingStateUpdate.ItemType.FEATURE_GUIDE;
            }
        }
    }
}
