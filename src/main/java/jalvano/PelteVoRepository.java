/*
 * Keeps the guardian mode state in five seeded subjects plus an alert event subject, each value
 * backed by secure storage under its own key. The constructor restores each value from storage,
 * logging rather than throwing on a failed read, then subscribes to changes of that key with a
 * per-key consumer; status, alarms, alert, user settings and system settings follow this order in
 * turn. It also attaches three handlers to the socket's service messages and keeps their
 * disposables. Remote operations go through the auth session, and clear() removes every stored key
 * and resets the subjects.
 */
package jalvano;

import app.auth.AuthSession;
import app.auth.SessionClearable;
import app.callback.ReactiveCallback;
import app.di5.SwitchMapper;
import app.log.AppLogger;
import app.mapping.SwitchingFunction;
import app.reactive.ChargeSubject;
import app.remote2.LocalNotificationService;
import app.remote2.MultiFunctionAdapter;
import app.remote2.RemoteResultFunction;
import storage.SecureStorage;
import app.ui.DisposableRegistry;
import app.ui.LocaleProvider;

import account.requests.AccountSessionAction;

import animation.ErrorLoggingConsumer;
import animation.LambdaDispatcher;
import animation.MultiActionConsumer;

import com.prireto.jaguar.api.peltevo.GuardianAlarmInfo;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.PelteVoSystemSettings;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.q0_2;

import java.lang.reflect.Type;
import java.util.List;

@cg.b_2
public final class PelteVoRepository implements SessionClearable {
    /**
     * Element type of the stored alarm list, captured once through an anonymous generic subclass
     * whose b field holds the full List<? extends GuardianAlarmInfo> type; readTyped needs it
     * because List.class alone would lose the element type.
     */
    public static final Type ALARM_LIST_TYPE;
    public final VehicleRepository vehicleRepository;
    public final PelteVoService pelteVoService;
    public final LocalNotificationService localNotificationService;
    public final AuthSession authRepository;
    public final SecureStorage secureStorage;
    public final io.reactivex.Scheduler ioScheduler;
    public final LocaleProvider localProvider;
    /**
     * Seeded with Status.UNKNOWN and "0" here and again in clear(); restored from the status key.
     */
    public final ChargeSubject<PelteVoStatus> statusSubject;
    /**
     * Seeded with false, false and 28800 in both the constructor and clear().
     */
    public final ChargeSubject<PelteVoUserSettings> userSettingsSubject;
    public final ChargeSubject<GuardianAlarmInfo> alarmSubject;
    public final ChargeSubject<ViolationState> alertSubject;
    /**
     * Fed only by emitAlert, with every alert including Inactive; alertSubject is instead set from
     * storage in the constructor and reset in clear().
     */
    public final io.reactivex.subjects.b_2<ViolationState> alertEvents;
    public final ChargeSubject<PelteVoSystemSettings> systemSettingsSubject;
    /**
     * Holds only the three socket handler subscriptions; the storage key subscriptions go to
     * LoggingObserver instances instead.
     */
    public final io.reactivex.disposables.a_2 disposables;

    static {
        Type alarmListType = new n3.a_2<List<? extends GuardianAlarmInfo>>() {}.b;
        rg.i.d(alarmListType, "object : TypeToken<List<\u2026anAlarmInfo?>?>() {}.type");
        ALARM_LIST_TYPE = alarmListType;
    }

    public PelteVoRepository(VehicleRepository vehicleRepository, PelteVoService pelteVoService, LocalNotificationService localNotificationService, AuthSession authRepository, SecureStorage secureStorage, io.reactivex.Scheduler ioScheduler, LocaleProvider localProvider) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(pelteVoService, "pelteVoService");
        rg.i.e(localNotificationService, "localNotificationService");
        rg.i.e(authRepository, "authRepository");
        rg.i.e(secureStorage, "secureStorage");
        rg.i.e(ioScheduler, "ioScheduler");
        rg.i.e(localProvider, "localProvider");
        this.vehicleRepository = vehicleRepository;
        this.pelteVoService = pelteVoService;
        this.localNotificationService = localNotificationService;
        this.authRepository = authRepository;
        this.secureStorage = secureStorage;
        this.ioScheduler = ioScheduler;
        this.localProvider = localProvider;
        this.statusSubject = new ChargeSubject<>(new PelteVoStatus(Status.UNKNOWN, "0"));
        this.userSettingsSubject = new ChargeSubject<>(new PelteVoUserSettings(false, false, 28800L));
        this.alarmSubject = new ChargeSubject<>(0);
        this.alertSubject = new ChargeSubject<>(0);
        this.alertEvents = new io.reactivex.subjects.b_2<>();
        this.systemSettingsSubject = new ChargeSubject<>(0);
        this.disposables = new io.reactivex.disposables.a_2(0);
        // Each stored value is read in its own try block, so one unreadable entry leaves that
        // subject at its seed and does not stop the other restores; the caught Throwable passes
        // through cf.d_2.c and eg.h_2.a to AppLogger.sink.error.
        Object statusResult;
        try {
            // A missing status leaves the UNKNOWN seed in place.
            PelteVoStatus savedStatus = (PelteVoStatus) secureStorage.read(PelteVoStatus.class, ".guardian_mode_status");
            if (savedStatus != null) {
                this.statusSubject.set(savedStatus);
            }
            statusResult = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            statusResult = cf.d_2.c(th);
        }
        Throwable e2 = eg.h_2.a(statusResult);
        if (e2 != null) {
            AppLogger.sink.error(e2);
        }
        // Subscribed only after the initial read, so the subject holds the stored value before any
        // change arrives; each change on the key runs StatusConsumer, which reads storage again,
        // errors go to ErrorReporter, and the chain is given the io scheduler through J.
        io.reactivex.Observable statusChanges = new c1<>(new io.reactivex.internal.operators.observable.p_2<>(new io.reactivex.internal.operators.observable.p_2<>(this.secureStorage.observeKey(".guardian_mode_status"), new StatusConsumer<>(this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c), io.reactivex.internal.functions.a_2.d, new ErrorReporter(AppLogger.sink, 0), io.reactivex.internal.functions.a_2.c)).J(this.ioScheduler);
        List<io.reactivex.disposables.Disposable> registeredDisposables = DisposableRegistry.disposables;
        statusChanges.subscribe(new DisposableRegistry.LoggingObserver());
        Object alarmsResult;
        try {
            // Exceptions from loadAlarms are caught and logged below, leaving alarmSubject as
            // seeded.
            loadAlarms(this);
            alarmsResult = kotlin.Unit.INSTANCE;
        } catch (Throwable th2) {
            alarmsResult = cf.d_2.c(th2);
        }
        Throwable throwable = eg.h_2.a(alarmsResult);
        if (throwable != null) {
            AppLogger.sink.error(throwable);
        }
        // Later changes to the alarm list key go to RefreshConsumer; like the status chain, this
        // subscription is not added to disposables.
        new c1<>(new io.reactivex.internal.operators.observable.p_2<>(new io.reactivex.internal.operators.observable.p_2<>(this.secureStorage.observeKey(".guardian_alarms_list"), new RefreshConsumer(this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c), io.reactivex.internal.functions.a_2.d, new ErrorRelay(AppLogger.sink, 0), io.reactivex.internal.functions.a_2.c)).J(this.ioScheduler).subscribe(new DisposableRegistry.LoggingObserver());
        Object alertResult;
        try {
            // Only the Active type is read back; with no stored alert the subject is set to
            // Inactive, so unlike the other values this one is always set when the read succeeds.
            ViolationState violationState = (ViolationState.Active) this.secureStorage.read(ViolationState.Active.class, ".guardian_mode_alert");
            this.alertSubject.set(violationState == null ? ViolationState.Inactive.INSTANCE : violationState);
            alertResult = kotlin.Unit.INSTANCE;
        } catch (Throwable th3) {
            alertResult = cf.d_2.c(th3);
        }
        Throwable e3 = eg.h_2.a(alertResult);
        if (e3 != null) {
            AppLogger.sink.error(e3);
        }
        // GuardianAlertConsumer handles later changes to the alert key, which emitAlert writes.
        new c1<>(new io.reactivex.internal.operators.observable.p_2<>(new io.reactivex.internal.operators.observable.p_2<>(this.secureStorage.observeKey(".guardian_mode_alert"), new GuardianAlertConsumer(this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c), io.reactivex.internal.functions.a_2.d, new ErrorConsumer(AppLogger.sink, 0), io.reactivex.internal.functions.a_2.c)).J(this.ioScheduler).subscribe(new DisposableRegistry.LoggingObserver());
        Object settingsResult;
        try {
            // Stored user settings replace the seed only when present.
            PelteVoUserSettings storedSettings = (PelteVoUserSettings) this.secureStorage.read(PelteVoUserSettings.class, ".guardian_mode_settings");
            if (storedSettings != null) {
                this.userSettingsSubject.set(storedSettings);
            }
            settingsResult = kotlin.Unit.INSTANCE;
        } catch (Throwable th4) {
            settingsResult = cf.d_2.c(th4);
        }
        Throwable e4 = eg.h_2.a(settingsResult);
        if (e4 != null) {
            AppLogger.sink.error(e4);
        }
        new c1<>(new io.reactivex.internal.operators.observable.p_2<>(new io.reactivex.internal.operators.observable.p_2<>(this.secureStorage.observeKey(".guardian_mode_settings"), new UserSettingsLoader(this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c), io.reactivex.internal.functions.a_2.d, new FailureConsumer(AppLogger.sink, 0), io.reactivex.internal.functions.a_2.c)).J(this.ioScheduler).subscribe(new DisposableRegistry.LoggingObserver());
        Object systemSettingsResult;
        try {
            // System settings follow the same pattern; with nothing stored the subject keeps the
            // value given at construction.
            PelteVoSystemSettings storedSystemSettings = (PelteVoSystemSettings) this.secureStorage.read(PelteVoSystemSettings.class, ".guardian_mode_system_settings");
            if (storedSystemSettings != null) {
                this.systemSettingsSubject.set(storedSystemSettings);
            }
            systemSettingsResult = kotlin.Unit.INSTANCE;
        } catch (Throwable th5) {
            systemSettingsResult = cf.d_2.c(th5);
        }
        Throwable e5 = eg.h_2.a(systemSettingsResult);
        if (e5 != null) {
            AppLogger.sink.error(e5);
        }
        // Errors on this key go to an ErrorConsumer, as for the alert key.
        new c1<>(new io.reactivex.internal.operators.observable.p_2<>(new io.reactivex.internal.operators.observable.p_2<>(this.secureStorage.observeKey(".guardian_mode_system_settings"), new SystemSettingsLoader(this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c), io.reactivex.internal.functions.a_2.d, new ErrorConsumer(AppLogger.sink, 0), io.reactivex.internal.functions.a_2.c)).J(this.ioScheduler).subscribe(new DisposableRegistry.LoggingObserver());
        // Three independent handlers consume the socket's service messages, each with its own
        // mapping from pelteVoService. Their disposables are kept in disposables.
        io.reactivex.disposables.Disposable d = new io.reactivex.internal.operators.observable.p_2<>(new io.reactivex.internal.operators.observable.p_2<>(this.pelteVoService.socketService.serviceMessages().K(new SwitchMapper(1, this.pelteVoService)), new DispatchConsumer(0, this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c), io.reactivex.internal.functions.a_2.d, new LambdaDispatcher(0), io.reactivex.internal.functions.a_2.c).subscribe();
        // Second handler: messages pass through K with SettingsMapper over pelteVoService and are
        // applied by MultiActionConsumer(5, this), with ErrorLoggingConsumer(2) for errors.
        io.reactivex.disposables.Disposable d2 = new io.reactivex.internal.operators.observable.p_2<>(new io.reactivex.internal.operators.observable.p_2<>(this.pelteVoService.socketService.serviceMessages().K(new SettingsMapper(this.pelteVoService, 0)), new MultiActionConsumer(5, this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c), io.reactivex.internal.functions.a_2.d, new ErrorLoggingConsumer(2), io.reactivex.internal.functions.a_2.c).subscribe();
        // Third handler uses SwitchingFunction(2) and hands results to GuardianDataConsumer(this,
        // 0); the same consumer class with 1 and 2 serves fetchStatus and activate.
        io.reactivex.disposables.Disposable d3 = new io.reactivex.internal.operators.observable.p_2<>(new io.reactivex.internal.operators.observable.p_2<>(this.pelteVoService.socketService.serviceMessages().K(new SwitchingFunction(2, this.pelteVoService)), new GuardianDataConsumer(this, 0), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c), io.reactivex.internal.functions.a_2.d, new MultiFunctionAdapter(0), io.reactivex.internal.functions.a_2.c).subscribe();
        // Disposing this container ends all three socket handlers together.
        this.disposables.d(d, d2, d3);
    }

    /**
     * Only the first element of a non-empty stored list is published; a null or empty list leaves
     * alarmSubject unchanged.
     */
    public static final void loadAlarms(PelteVoRepository pelteVoRepository) {
        List<GuardianAlarmInfo> alarmsList = (List) pelteVoRepository.secureStorage.readTyped(".guardian_alarms_list", ALARM_LIST_TYPE);
        if (alarmsList != null && (true ^ alarmsList.isEmpty())) {
            ((ChargeSubject) pelteVoRepository.alarmSubject).set(alarmsList.get(0));
        }
    }

    /**
     * Every alert, Active or Inactive, is emitted on alertEvents first; storage then gets the
     * alert only if it is Active, otherwise null is written to the alert key.
     */
    public final void emitAlert(ViolationState alert) {
        this.alertEvents.onNext(alert);
        ViolationState.Active it = alert instanceof ViolationState.Active ? (ViolationState.Active) alert : null;
        this.secureStorage.write(it, ".guardian_mode_alert");
    }

    @Override
    public final void clear() {
        this.secureStorage.remove(".guardian_mode_status");
        this.statusSubject.set(new PelteVoStatus(Status.UNKNOWN, "0"));
        this.secureStorage.remove(".guardian_mode_settings");
        this.userSettingsSubject.set(new PelteVoUserSettings(false, false, 28800L));
        this.secureStorage.remove(".guardian_alarms_list");
        this.alarmSubject.clear();
        this.secureStorage.remove(".guardian_mode_system_settings");
        this.systemSettingsSubject.clear();
        this.secureStorage.remove(".guardian_mode_alert");
        this.alertSubject.clear();
        this.secureStorage.remove(".guardian_mode_alert");
        this.alertSubject.set(ViolationState.Inactive.INSTANCE);
    }

    /**
     * Writes storage only; statusSubject is not set here but by StatusConsumer when the status key
     * reports a change.
     */
    public final void saveStatus(PelteVoStatus status) {
        this.secureStorage.write(status, ".guardian_mode_status");
    }

    /**
     * Parameters reach DisableGuardianAction in a different order (repository, vin, pin, id), and
     * the authorized Single is wrapped in f_2 with GuardianDataConsumer(this, 2).
     */
    public final io.reactivex.internal.operators.single.f_2 activate(String pelteVoId, String pin, String vin) {
        rg.i.e(pelteVoId, "pelteVoId");
        rg.i.e(pin, "pin");
        rg.i.e(vin, "vin");
        io.reactivex.Single request = this.authRepository.callAuthorized(new DisableGuardianAction(this, vin, pin, pelteVoId));
        return new io.reactivex.internal.operators.single.f_2<>(request, new GuardianDataConsumer(this, 2));
    }

    public final q0_2 statusObservable() {
        return this.statusSubject.observe();
    }

    /**
     * Same call shape as activate but with EnableGuardianAction, which also receives delaySeconds,
     * and ReactiveCallback(1, this) passed to f_2 with the result.
     */
    public final io.reactivex.internal.operators.single.f_2 updateSettings(String pelteVoId, String pin, String vin, long delaySeconds) {
        rg.i.e(pelteVoId, "pelteVoId");
        rg.i.e(pin, "pin");
        rg.i.e(vin, "vin");
        io.reactivex.Single request = this.authRepository.callAuthorized(new EnableGuardianAction(this, vin, pin, pelteVoId, delaySeconds));
        return new io.reactivex.internal.operators.single.f_2<>(request, new ReactiveCallback(1, this));
    }

    /**
     * The authorized AccountSessionAction(1) result is wrapped by h_2 with
     * GuardianDataConsumer(this, 1) and then by k_2 with RemoteResultFunction(1).
     */
    public final io.reactivex.internal.operators.single.k_2 fetchStatus(String vin) {
        rg.i.e(vin, "vin");
        io.reactivex.Single request = this.authRepository.callAuthorized(new AccountSessionAction(1, this, vin));
        return new io.reactivex.internal.operators.single.k_2<>(new io.reactivex.internal.operators.single.h_2<>(request, new GuardianDataConsumer(this, 1)), new RemoteResultFunction(1));
    }
}
