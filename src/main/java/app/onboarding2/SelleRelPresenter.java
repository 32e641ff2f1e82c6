/*
 * Presents one how-to guide. On attach it loads the guide by guideId, adds vehicle attributes,
 * turns the pair into a title and page list through DispatchingFunction case 0, and delivers that
 * to SwitchConsumer with the view. A merged, 500 ms debounced stream of close clicks and scroll
 * changes goes through DispatchingConsumer and ViewActionConsumer. On view attach it also reads
 * the navigator's screens, and on detach it tracks a close event when the recorded screen is
 * new-feature onboarding. The attachView subscriptions are registered through
 * ViewFinder.addDisposables, and the screen subscription through addDetachDisposable.
 */
package app.onboarding2;

import app.anr.AnalyticsManager;
import app.base.BaseOnboardingPresenter;
import app.compat.ViewFinder;
import app.core.CallbackDispatcher;
import app.climate3.DispatchingConsumer;
import app.journey.map.ActionConsumer;
import app.main2.ApiErrorCauseState;
import app.main2.VehicleAttributesUseCase;
import app.onboarding3.GuardianAlertStateUseCase;
import app.onboarding3.GuideReadyUseCase;
import app.remote2.RxCallbacks;
import app.navigation.intents.ScreenNavigator;
import app.ui.ConnectivityMonitor;
import app.ui.LocaleProvider;
import app.view.rx.ViewClickObservable;
import chargebutton.ViewActionConsumer;
import account.FlatMappingFunction;
import account.requests.SwitchConsumer;
import analytics.AnalyticsTracker;
import jalvano.ErrorConsumer;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.feature.onboarding.guides.SelleRelLaunchContext;
import com.prireto.jaguar.router.Screen;

import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.s0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SelleRelPresenter extends BaseOnboardingPresenter {
    public final AnalyticsManager analytics2;
    public final VehicleAttributesUseCase guideRepository;
    public final HowToGuideMapper guideTextProvider;
    /**
     * An empty id closes the view as soon as attachView runs.
     */
    public final String guideId;
    public final SelleRelLaunchContext launchContext;
    public final io.reactivex.n_2 observeScheduler;
    public final AnalyticsTracker analytics;
    public final io.reactivex.n_2 subscribeScheduler;
    /**
     * The only mutable field. It stays null until assigned, and detachView tracks its close event
     * only when it equals NEW_FEATURE_ONBOARDING.
     */
    public Screen screen;
    /**
     * Used only to time the 500 ms window on the click and scroll stream, unlike the other two
     * schedulers, which are applied along every chain.
     */
    public final io.reactivex.n_2 debounceScheduler;
    public final GuideReadyUseCase useCase;
    public final ScreenNavigator vehicleRepository;

    public SelleRelPresenter(String guideId, SelleRelLaunchContext launchContext, GuideReadyUseCase useCase,
            AnalyticsTracker analytics, VehicleAttributesUseCase guideRepository, ApiErrorCauseState apiErrorCauseState,
            GuardianAlertStateUseCase guardianStatus, HowToGuideMapper guideTextProvider, LocaleProvider localeRepository,
            ConnectivityMonitor connectivityMonitor, ScreenNavigator vehicleRepository, AnalyticsManager analytics2,
            io.reactivex.n_2 observeScheduler, io.reactivex.n_2 debounceScheduler,
            io.reactivex.n_2 subscribeScheduler) {
        // apiErrorCauseState, guardianStatus, localeRepository and connectivityMonitor go only to
        // the base presenter. analytics2, observeScheduler and subscribeScheduler are passed to
        // the base and also kept here.
        super(apiErrorCauseState, guardianStatus, localeRepository, connectivityMonitor, analytics2, observeScheduler,
                subscribeScheduler);
        this.guideId = guideId;
        this.launchContext = launchContext;
        this.useCase = useCase;
        this.analytics = analytics;
        this.guideRepository = guideRepository;
        this.guideTextProvider = guideTextProvider;
        this.vehicleRepository = vehicleRepository;
        this.analytics2 = analytics2;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.debounceScheduler = debounceScheduler;
    }

    @Override
    public final void attachView(Object viewObject) {
        View2 view = (View2) viewObject;
        rg.i.e(view, "view");
        attachBaseView(view);
        // An empty guideId closes the view, but setup continues and the subscriptions below are
        // still created.
        if (rg.i.a(this.guideId, "")) {
            view.close();
        }
        io.reactivex.disposables.Disposable[] disposables = new io.reactivex.disposables.Disposable[2];
        io.reactivex.internal.operators.single.t guideSingle = io.reactivex.o.of(this.useCase.execute(this.guideId)).m(subscribeScheduler);
        // FlatMappingFunction case 4 must yield Pair(Guide, VehicleAttributes), because
        // DispatchingFunction case 0 casts to that shape.
        FlatMappingFunction attributesFunction = new FlatMappingFunction(4, this);
        io.reactivex.internal.operators.single.j_2 withAttributes = new io.reactivex.internal.operators.single.j_2<>(guideSingle, attributesFunction);
        DispatchingFunction titleAndPages = new DispatchingFunction(0, this);
        // The (title, pages) result goes to SwitchConsumer case 22 with the view, and errors go to
        // CallbackDispatcher case 6 with the view.
        io.reactivex.disposables.Disposable guideDisposable = new io.reactivex.internal.operators.single.p_2<>(withAttributes, titleAndPages).h(observeScheduler)
                .subscribe(new SwitchConsumer(22, this, view), new CallbackDispatcher(6, view));
        rg.i.d(guideDisposable, "getSelleRelByIDUseCa\u2026ew.close()\n            })");
        disposables[0] = guideDisposable;
        // Close button clicks and scroll events share one debounced stream
        s0_2 debounced = io.reactivex.i.y(view.onCloseButtonClicks(), view.scrollStateChanges()).M(500L, TimeUnit.MILLISECONDS, debounceScheduler).C(subscribeScheduler);
        // The debounced stream is wrapped with DispatchingConsumer case 8 for this presenter and
        // subscribed with ViewActionConsumer case 11 for the view. Errors are logged through
        // ErrorConsumer.
        DispatchingConsumer consumer = new DispatchingConsumer(8, this);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        io.reactivex.i observable = new io.reactivex.internal.operators.observable.p_2<>(debounced, consumer, emptyConsumer, emptyAction).C(observeScheduler);
        ViewActionConsumer closeConsumer = new ViewActionConsumer(11, view);
        jl.a_2.a_3 logger = jl.a_2.a;
        io.reactivex.disposables.Disposable closeDisposable = observable.subscribe(closeConsumer, new ErrorConsumer(logger, 9));
        rg.i.d(closeDisposable, "merge(view.onCloseButton\u2026iew.close() }, Timber::e)");
        disposables[1] = closeDisposable;
        // Registers both subscriptions under this presenter at once through ViewFinder.
        ViewFinder.addDisposables(this, disposables);
    }

    @Override
    public final void detachView() {
        // The base detach runs first. The close event is tracked afterward, tagged with this
        // guide's id, and only for the new-feature onboarding screen.
        super.detachView();
        if (screen == Screen.NEW_FEATURE_ONBOARDING) {
            AnalyticsManager manager = analytics2;
            Event event = Event.ONBOARDING_CLOSE_SHOW_ME_MORE;
            event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, this.guideId);
            manager.trackEvent(event);
        }
    }

    @Override
    public final void onViewAttached(Object viewObject) {
        View2 view = (View2) viewObject;
        rg.i.e(view, "view");
        onBaseViewAttached(view);
        // The navigator's screens are filtered into a maybe by RxCallbacks case 14, and a
        // surviving screen goes to ActionConsumer case 28 with this presenter.
        io.reactivex.internal.operators.single.t screenSingle = this.vehicleRepository.observeScreens().r().m(subscribeScheduler);
        RxCallbacks screenFilter = new RxCallbacks(14);
        io.reactivex.f_2 screenMaybe = new io.reactivex.internal.operators.maybe.d_2<>(screenSingle, screenFilter);
        ActionConsumer screenConsumer = new ActionConsumer(28, this);
        jl.a_2.a_3 logger = jl.a_2.a;
        addDetachDisposable(screenMaybe.subscribe(screenConsumer, new ErrorConsumer(logger, 10)));
    }

    /**
     * The contract this presenter drives. Close clicks and scroll changes are its inputs, and
     * title, guide items and empty state are its outputs, alongside close() from the base view.
     */
    public interface View2 extends BaseOnboardingPresenter.View2 {
        ViewClickObservable onCloseButtonClicks();

        void showEmptyState();

        void showGuideItems(List<? extends OnboardingItem> list);

        void showTitle(String str);

        h0_2 scrollStateChanges();
    }
}
