/*
 * Connects a PelteVoView to the PelteVo feature: on attach it subscribes to the feature use case,
 * the user settings, the system notification state and the push and SMS switch subjects, and each
 * result reaches the view through a small consumer object. Every subscription is handed to
 * addDetachDisposable. The push and SMS chains are built the same way and differ in their index
 * arguments and in their final mappers and consumers.
 */
package peltevo.settings.consumers;

import analytics.AnalyticsTracker;

import animation.ErrorLoggingConsumer;
import animation.SwitchingCallback;

import app.alarm.ui.AlertStateSource;

import app.jalvano.PelteVoFeatureUseCase;

import app.mapping.BooleanPredicate;
import app.mapping.PairFactory;

import app.remote2.ActionConsumer2;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.MultiCallback;

import app.ui.base.AlertPresenter;

import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;

import jalvano.ActionMapper;
import jalvano.FailureConsumer;
import jalvano.PelteVoRepository;
import jalvano.ResultMapper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;

import logging.AppLogger;

import rg.i;

/**
 * Raw BasePresenter: the attach argument is cast, so anything but a PelteVoView throws
 * ClassCastException.
 */
public final class PelteVoPresenter extends BasePresenter<PelteVoPresenter.PelteVoView> {
    public final PelteVoRepository pelteVoRepository;
    public final VehicleRepository vehicleRepository;
    /**
     * Holds an AlertStateSource; PelteVoPresenterFactory fills it from PelteVoUseCaseProvider,
     * which reads component.alertStateSource().
     */
    public final AlertStateSource pelteVoUseCase;
    public final PelteVoFeatureUseCase guardianToggleUseCase;
    public final AnalyticsTracker analytics;
    /**
     * Given to each chain in onViewAttached through C, h or observeOn, always ahead of the
     * consumer that receives the view.
     */
    public final Scheduler uiScheduler;

    /**
     * Each argument goes through i.e with its parameter name before any field is assigned.
     */
    public PelteVoPresenter(
            PelteVoRepository pelteVoRepository,
            VehicleRepository vehicleRepository,
            AlertStateSource pelteVoUseCase,
            PelteVoFeatureUseCase guardianToggleUseCase,
            AnalyticsTracker analytics,
            Scheduler uiScheduler
    ) {
        super();
        i.e(pelteVoRepository, "pelteVoRepository");
        i.e(vehicleRepository, "vehicleRepository");
        i.e(pelteVoUseCase, "pelteVoUseCase");
        i.e(guardianToggleUseCase, "guardianToggleUseCase");
        i.e(analytics, "analytics");
        i.e(uiScheduler, "uiScheduler");
        this.pelteVoRepository = pelteVoRepository;
        this.vehicleRepository = vehicleRepository;
        this.pelteVoUseCase = pelteVoUseCase;
        this.guardianToggleUseCase = guardianToggleUseCase;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void onViewAttached(PelteVoView viewObject) {
        PelteVoView view = (PelteVoView) viewObject;
        i.e(view, "view");
        // Success goes to ViewClickAction type 0, which calls showSettings. Failures go to
        // FailureConsumer with the app logger, so the view is not told about them.
        io.reactivex.o toggleResult = guardianToggleUseCase.observe()
                .s(new MultiCallback(20, this))
                .r()
                .h(uiScheduler);
        ViewClickAction onToggled = new ViewClickAction(view, 0);
        AppLogger.Companion logger = AppLogger.Companion;
        addDetachDisposable(toggleResult.subscribe(onToggled, new FailureConsumer(logger, 3)));

        // The stored settings pass through w_2 with BooleanPredicate(9) and then C(uiScheduler)
        // before reaching SwitchingCallback(22, view).
        Observable<PelteVoUserSettings> userSettings = getGuardianUserSettingsObservable();
        BooleanPredicate settingsMapper = new BooleanPredicate(9);
        addDetachDisposable(new w_2<>(userSettings, settingsMapper)
                .C(uiScheduler)
                .subscribe(new SwitchingCallback(22, view)));

        io.reactivex.i<Boolean> settingsChanges = view.observeNotificationsEnabled();
        Observable<PelteVoUserSettings> settingsObservable = getGuardianUserSettingsObservable();
        i.d(settingsObservable, "getGuardianUserSettingsObservable()");
        // combineLatest waits until both the view's setting changes and the stored settings have
        // emitted. It then emits on every change of either: the header shows while push is chosen
        // but the system keeps the app's notifications off.
        Observable combined = Observable.combineLatest(settingsChanges, settingsObservable,
                (io.reactivex.functions.BiFunction<Boolean, PelteVoUserSettings, Boolean>)
                        (enabled, settings) -> !enabled && settings.getPush());
        i.b(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        addDetachDisposable(combined
                .observeOn(uiScheduler)
                .subscribe(new SettingsSwitchConsumer(view, 1)));

        // These are clicks on the header whose visibility the combineLatest chain above controls;
        // each goes to ActionConsumer2(8, this, view), which receives the presenter as well as the
        // view.
        addDetachDisposable(view.getAnchorView()
                .C(uiScheduler)
                .subscribe(new ActionConsumer2(8, this, view)));

        // SMS switch chain: each value from getSmsSwitchSubject is joined by T with the user
        // settings and the active-vin stream through PairFactory(1). ViewStateConsumer and
        // SwitchEnableConsumer take index 1 here and 0 on the push chain below, so the two chains
        // stay apart only through these indexes and their tails.
        s0_2 settingsToggles = view.getSmsSwitchSubject()
                .T(getGuardianUserSettingsObservable(), vehicleRepository.observeActiveVinChanged(), new PairFactory(1))
                .C(uiScheduler);
        ViewStateConsumer settingsToggleState = new ViewStateConsumer(view, 1);
        // These same two values fill the last two slots of every p_2 stage in this method.
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        p_2 withSettingsState = new p_2<>(settingsToggles, settingsToggleState, emptyConsumer, emptyAction);
        // The stages nest: ViewStateConsumer sits on the inner stage and SwitchEnableConsumer
        // wraps it.
        p_2 withSettingsEnable = new p_2<>(withSettingsState, new SwitchEnableConsumer(view, 1),
                emptyConsumer, emptyAction);
        // a0_2 applies ResultMapper(2, this, view) and c1 wraps that; with the two-argument
        // subscribe, values go to SettingsSwitchConsumer(view, 0) and errors go to
        // ErrorLoggingConsumer(16).
        a0_2 settingsResults = new a0_2(withSettingsEnable, new ResultMapper(2, this, view));
        addDetachDisposable(new c1<>(settingsResults)
                .subscribe(new SettingsSwitchConsumer(view, 0), new ErrorLoggingConsumer(16)));

        // Push switch chain, built like the SMS one with index 0 consumers and PairFactory(0);
        // only its tail differs, with ActionMapper in place of ResultMapper and
        // SettingsLoadConsumer(view, 0) and ConnectivityErrorHandler(15) as the subscribe
        // consumers.
        s0_2 modeToggles = view.getPushSwitchSubject()
                .T(getGuardianUserSettingsObservable(), vehicleRepository.observeActiveVinChanged(), new PairFactory(0))
                .C(uiScheduler);
        p_2 withModeState = new p_2<>(modeToggles, new ViewStateConsumer(view, 0), emptyConsumer, emptyAction);
        p_2 withModeEnable = new p_2<>(withModeState, new SwitchEnableConsumer(view, 0),
                emptyConsumer, emptyAction);
        a0_2 modeResults = new a0_2(withModeEnable, new ActionMapper(2, this, view));
        addDetachDisposable(new c1<>(modeResults)
                .subscribe(new SettingsLoadConsumer(view, 0), new ConnectivityErrorHandler(15)));
    }

    /**
     * Each call builds a new chain on guardianToggleUseCase.observe() through s with
     * DispatchingCallback(26, this); onViewAttached calls it four times, so each of those uses has
     * its own chain.
     */
    public final Observable<PelteVoUserSettings> getGuardianUserSettingsObservable() {

        return guardianToggleUseCase.observe()
                .s(new DispatchingCallback(26, this));
    }

    /**
     * Screen side of the presenter: the subjects and streams it reads, and the setters and
     * messages it calls back through its consumer objects.
     */
    public interface PelteVoView extends AlertPresenter.AlertView2 {
        /** Clicks on the disabled-notifications header. */
        ViewClickObservable getAnchorView();

        /**
         * Push switch values; the presenter joins each one with the user settings and the active
         * vin.
         */
        io.reactivex.subjects.b_2<Boolean> getPushSwitchSubject();

        io.reactivex.subjects.b_2<Boolean> getSmsSwitchSubject();

        /** Whether the system lets this app post notifications. */
        io.reactivex.i<Boolean> observeNotificationsEnabled();

        void setDisabledNotificationsHeaderVisible(boolean visible);

        void openAppNotificationSettings();

        /**
         * ViewClickAction calls this for any event type other than 0.
         */
        void showConflictError();

        /** The settings loaded: shows them in place of the failed-to-load block. */
        void showSettings();

        void setPushSwitchLoading(boolean isLoading);

        void setSmsSwitchLoading(boolean isLoading);

        void setPushSwitchChecked(boolean isChecked);

        void setSmsSwitchChecked(boolean isChecked);

        void showUpdateError();
    }

    /**
     * Immutable holder pairing an enabled flag with the user settings and vin it belongs to; the
     * constructor passes both objects to i.e before storing them.
     */
    public static final class PelteVoSettings {
        public final boolean enabled;
        public final PelteVoUserSettings initialUserSettings;
        public final String vin;

        public PelteVoSettings(boolean enabled, PelteVoUserSettings initialPelteVoUserSettings, String vin) {
            super();
            i.e(initialPelteVoUserSettings, "initialPelteVoUserSettings");
            i.e(vin, "vin");
            this.enabled = enabled;
            this.initialUserSettings = initialPelteVoUserSettings;
            this.vin = vin;
        }
    }
}
