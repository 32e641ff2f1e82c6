/*
 * Presenter for the guardian mode screen. When a view attaches, it opens eight Rx subscriptions
 * that feed the view from the injected use cases and react to its click streams, then registers
 * them with the presenter through PresenterDisposables. Four streams start from separate execute
 * calls on the feature use case, each mapped by its own helper. One is handed the computation
 * scheduler and then the UI scheduler; another gets only the computation scheduler. Results reach
 * the view through small consumer classes selected by an integer id.
 */
package peltevo;

import app.alarm.ui.GuardianStatus;

import analytics.AnalyticsTracker;

import animation.PresenterConsumer;
import animation.PresenterFunction;

import app.callback.ReactiveCallback;

import app.callbacks.RemoteStreamFunctions;
import app.callbacks.ResultDispatcher;

import clicks.ClickHandler;

import com.prireto.jaguar.base.BasePresenter;

import jalvano.DispatchConsumer;
import consumers.ErrorConsumer;
import jalvano.FailureConsumer;

import app.disposal.PresenterDisposables;

import app.di.modules.GuardianModuleLoader;

import app.auth.tokens.DispatchHandler;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;

import kotlin.jvm.internal.Intrinsics;

import logging.LogErrorConsumer;

import app.di5.SwitchMapper;

import app.main2.PelteVoState;

import peltevo.onboarding.PelteVoInformationStore;

import app.remote2.DispatchAdapter;
import app.remote2.MultiFunctionAdapter;
import app.remote2.ResultFilter;
import app.remote2.RxCallbacks;

import app.view.rx.ViewClickObservable;

import timber.log.Timber;

import app.jalvano.PelteVoFeatureUseCase;

import app.vehicle.status.SwitchVersionToggleUseCase;

public final class PelteVoPresenter2 extends BasePresenter<PelteVoPresenter2.PelteVoView> {
    public final AnalyticsTracker analytics;
    public final PelteVoState notificationsEnabledCheck;
    public final GuardianModuleLoader pelteVo;
    public final PelteVoInformationStore onboardingRepository;
    public final Scheduler computationScheduler;
    public final Scheduler uiScheduler;
    public final SwitchVersionToggleUseCase wauaAvailability;
    public final PelteVoFeatureUseCase toggleVisibility;

    /**
     * Contract the screen implements: the two observe methods supply click streams the presenter
     * subscribes to, and the other methods are commands for showing, hiding or setting content.
     */
    public interface PelteVoView {
        void hideWauaView();

        void hideSchedule();

        void hideScheduleError();

        void setPelteVo(GuardianStatus status);

        void setPelteVoSettings(GuardianModuleLoader pelteVo);

        void setNotificationsEnabled(boolean notificationsEnabled);

        void showPelteVoInfoDialog();

        void showWauaView();

        void showSchedule();

        void showScheduleError();

        ViewClickObservable observePelteVoScheduleClicked();

        ViewClickObservable observeNotificationsHeaderClicked();
    }

    public PelteVoPresenter2(AnalyticsTracker analytics, SwitchVersionToggleUseCase wauaAvailabilityUseCase, PelteVoFeatureUseCase pelteVoToggleVisibilityUseCase, PelteVoState checkDeviceNotificationsEnabledUseCase, PelteVoInformationStore onboardingRepository, GuardianModuleLoader pelteVo, Scheduler uiScheduler, Scheduler computationScheduler) {
        // Every argument is checked before any field is stored, so a null throws
        // NullPointerException naming that parameter.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(wauaAvailabilityUseCase, "wauaAvailabilityUseCase");
        Intrinsics.checkNotNullParameter(pelteVoToggleVisibilityUseCase, "pelteVoToggleVisibilityUseCase");
        Intrinsics.checkNotNullParameter(checkDeviceNotificationsEnabledUseCase, "checkDeviceNotificationsEnabledUseCase");
        Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
        Intrinsics.checkNotNullParameter(pelteVo, "pelteVo");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(computationScheduler, "computationScheduler");
        this.analytics = analytics;
        this.wauaAvailability = wauaAvailabilityUseCase;
        this.toggleVisibility = pelteVoToggleVisibilityUseCase;
        this.notificationsEnabledCheck = checkDeviceNotificationsEnabledUseCase;
        this.onboardingRepository = onboardingRepository;
        this.pelteVo = pelteVo;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public final void onViewAttached(PelteVoView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Sized for exactly the eight subscriptions below. Adding a stream means growing the array
        // and filling the next index, or addAll gets a null slot.
        Disposable[] disposables = new Disposable[8];

        // WAUA availability: the use case result is handed the UI scheduler, and
        // ToggleViewConsumer id 1 takes its non-zero branch to show or hide the WAUA view.
        Observable wauaAvailable = io.reactivex.i.of(this.wauaAvailability.execute()).C(this.uiScheduler);
        ToggleViewConsumer wauaConsumer = new ToggleViewConsumer(view, 1);
        jl.a_2.a_3 logger = jl.a_2.a;
        Disposable wauaDisposable = wauaAvailable.subscribe(wauaConsumer, new FailureConsumer(logger, 2));
        Intrinsics.checkNotNullExpressionValue(wauaDisposable, "toggleWauaView(view)");
        disposables[0] = wauaDisposable;

        // Feature visibility is mapped by RxCallbacks case 5 and handled by DispatchConsumer case
        // 20.
        Observable toggleVisible = this.toggleVisibility.execute();
        RxCallbacks visibilityMapper = new RxCallbacks(5);
        Disposable visibilityDisposable = new w_2<>(toggleVisible, visibilityMapper).C(this.uiScheduler)
                .subscribe(new DispatchConsumer(20, view), new ErrorConsumer(logger, 2));
        Intrinsics.checkNotNullExpressionValue(visibilityDisposable, "pelteVoToggleVisibi\u2026            }, Timber::e)");
        disposables[1] = visibilityDisposable;

        // Guardian state: mapped by ResultFilter case 8, with ReactiveCallback case 20 attached
        // after the UI scheduler. It is then handed the computation scheduler for SwitchMapper
        // case 9 and the UI scheduler again, so that ViewConsumer id 1 calls setPelteVo.
        Observable stateSource = this.toggleVisibility.execute();
        ResultFilter stateMapper = new ResultFilter(8);
        s0_2 stateOnUi = new w_2<>(stateSource, stateMapper).C(this.uiScheduler);
        ReactiveCallback stateCallback = new ReactiveCallback(20, view);
        // Defaults passed as the remaining handler slots of p_2, both here and in the info stream
        // below.
        io.reactivex.internal.functions.a_2.m_2 defaultHandler = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        Disposable stateDisposable = new p_2<>(stateOnUi, stateCallback, defaultHandler, defaultAction).C(this.computationScheduler)
                .K(new SwitchMapper(9, this)).C(this.uiScheduler).subscribe(new ViewConsumer(view, 1), new ErrorConsumer(logger, 3));
        Intrinsics.checkNotNullExpressionValue(stateDisposable, "pelteVoToggleVisibi\u2026Mode(state) }, Timber::e)");
        disposables[2] = stateDisposable;

        // Background stream: handed the computation scheduler and subscribed with no consumer, so
        // its result never reaches the view and its work lies in the mapped functions.
        Observable backgroundSource = this.toggleVisibility.execute();
        RemoteStreamFunctions backgroundMapper = new RemoteStreamFunctions(5);
        s0_2 backgroundStream = new w_2<>(backgroundSource, backgroundMapper).C(this.computationScheduler);
        PresenterFunction backgroundFunction = new PresenterFunction(15, this);
        Disposable backgroundDisposable = new a0_2<>(backgroundStream, backgroundFunction).subscribe();
        Intrinsics.checkNotNullExpressionValue(backgroundDisposable, "pelteVoToggleVisibi\u2026\n            .subscribe()");
        disposables[3] = backgroundDisposable;

        // Device notification state goes to ToggleViewConsumer id 0, which passes the Boolean to
        // setNotificationsEnabled.
        Disposable notificationsDisposable = io.reactivex.i.of(this.notificationsEnabledCheck.execute()).C(this.uiScheduler)
                .subscribe(new ToggleViewConsumer(view, 0), new FailureConsumer(logger, 1));
        Intrinsics.checkNotNullExpressionValue(notificationsDisposable, "toggleEnableNotificationsPrompt(view)");
        disposables[4] = notificationsDisposable;

        // Both click streams are requested from the view during attach. Each click is handled by
        // ClickHandler case 6 or ResultDispatcher case 6, each given the presenter and the view.
        Disposable headerDisposable = view.observeNotificationsHeaderClicked().C(this.uiScheduler)
                .subscribe(new ClickHandler(6, this, view), new LogErrorConsumer(logger, 3));
        Intrinsics.checkNotNullExpressionValue(headerDisposable, "observeNotificationsHeaderClicked(view)");
        disposables[5] = headerDisposable;

        Disposable scheduleDisposable = view.observePelteVoScheduleClicked().C(this.uiScheduler)
                .subscribe(new ResultDispatcher(6, view, this), new ErrorConsumer(logger, 1));
        Intrinsics.checkNotNullExpressionValue(scheduleDisposable, "observePelteVoScheduleClicked(view)");
        disposables[6] = scheduleDisposable;

        // Info dialog: the mapped stream passes through DispatchHandler case 18 and
        // MultiFunctionAdapter case 1, with PresenterConsumer case 17 attached. ViewConsumer id 0
        // then shows the info dialog.
        Observable infoSource = this.toggleVisibility.execute();
        DispatchAdapter infoMapper = new DispatchAdapter(6);
        Observable infoStream = new w_2<>(infoSource, infoMapper).s(new DispatchHandler(18, this));
        MultiFunctionAdapter infoAdapter = new MultiFunctionAdapter(1);
        w_2 infoMapped = new w_2<>(infoStream, infoAdapter);
        PresenterConsumer infoConsumer = new PresenterConsumer(17, this);
        Disposable infoDisposable = new p_2<>(infoMapped, infoConsumer, defaultHandler, defaultAction).C(this.uiScheduler)
                .subscribe(new ViewConsumer(view, 0));
        Intrinsics.checkNotNullExpressionValue(infoDisposable, "pelteVoToggleVisibi\u2026uardianModeInfoDialog() }");
        disposables[7] = infoDisposable;
        // All eight disposables are registered in one call, after every subscription exists.
        PresenterDisposables.addAll(this, disposables);
    }

    /**
     * Case numbers of the schedule-feature switch in DispatchConsumer case 20, which only sees the
     * features other than SCHEDULE: NONE shows the schedule error, MVP the schedule.
     */
    public static final class FeatureSwitchMap {
        /**
         * Indexed by ordinal and sized from values() when the class loads. Constants other than
         * NONE and MVP keep the array default 0, which matches neither case number.
         */
        public static final int[] $SwitchMap$com$jlr$jaguar$usecase$peltevo$PelteVoFeature = new int[com.prireto.jaguar.usecase.peltevo.PelteVoFeature.values().length];

        static {
            $SwitchMap$com$jlr$jaguar$usecase$peltevo$PelteVoFeature[com.prireto.jaguar.usecase.peltevo.PelteVoFeature.NONE.ordinal()] = 1;
            $SwitchMap$com$jlr$jaguar$usecase$peltevo$PelteVoFeature[com.prireto.jaguar.usecase.peltevo.PelteVoFeature.MVP.ordinal()] = 2;
        }
    }
}
