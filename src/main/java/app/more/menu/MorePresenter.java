/*
 * Connects the more menu view to its data sources and to navigation once a view attaches.
 * attachView first reports Screen.MORE to the router. It then subscribes to active services,
 * feature toggle events, resolved portal links, the merged menu clicks, add and remove vehicle
 * availability, locale changes and the handbook URL, and each of these ends in a consumer that is
 * handed the view. The first four subscriptions go to addDetachDisposable one by one, while the
 * last three are collected and registered together through PresenterExtensions.addViewDisposables.
 * No stream exists until attachView runs, because the constructor only stores dependencies and
 * creates portalLinkSubject.
 */
package app.more.menu;

import account.requests.FunctionMapper;
import account.requests.ResponseMapperFunction;
import analytics.DispatchFunction;
import animation.ConsumerDispatcher;
import animation.LambdaDispatcher;
import animation.SwitchFunction;
import animation.SwitchFunction2;
import app.auth.tokens.ChainedFunction;
import app.auth.tokens.DispatchHandler;
import app.auth.tokens.ResultMapper;
import app.callbacks.RemoteStreamFunctions;
import app.compat.PresenterExtensions;
import app.compat.ServiceUtils;
import app.journey.map.ActionConsumer;
import app.mapping.DispatchingFunction;
import app.mapping.SwitchedConsumer;
import app.mapping.SwitchingFunction;
import app.main2.EnvironmentSource;
import app.main2.ResolvePortalLinkWithCustomMarketUseCase;
import app.main2.VehicleAttributesUseCase;
import app.navigation.intents.ScreenNavigator;
import app.onboarding2.HowToGuideMapper;
import app.onboarding3.AvailableGuidesUseCase;
import app.remote2.ActionHandler;
import app.remote2.DispatchAdapter;
import app.remote2.ResultConsumer;
import app.remote2.RxDispatcher;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import app.vehicle.SwitchVersionToggleSource;
import app.vehicle.SwitchVersionToggleUseCase;
import app.view.rx.ViewClickObservable;
import feature.subscriptions.list.FeatureToggleServicesSource;
import peltevo.ModeStateChecks;
import jalvano.ErrorConsumer;
import jalvano.ErrorReporter;
import jalvano.FailureConsumer;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.concurrent.TimeUnit;

import rg.Intrinsics;

public final class MorePresenter extends BasePresenter<MorePresenter.View2> {
    /**
     * Injected dependencies, stored unchanged by the constructor; several are kept under names
     * that differ from their constructor parameters, such as featureToggleRepository stored as
     * featureToggles.
     */
    public final VehicleRepository vehicleRepository;
    public final VehicleStreams featureToggles;
    public final ResolvePortalLinkWithCustomMarketUseCase portalLinkResolver;
    public final FeatureToggleServicesSource activeServices;
    /**
     * Its observe() stream is paired with removeVehicleAvailability's in attachView, and the
     * combined result feeds the vehicle availability subscription.
     */
    public final SwitchVersionToggleUseCase addVehicleAvailability;
    public final SwitchVersionToggleSource removeVehicleAvailability;
    public final AvailableGuidesUseCase availableGuides;
    public final VehicleAttributesUseCase activeVehicleAttributes;
    public final HowToGuideMapper selleRelMapper;
    public final ScreenNavigator router;
    public final LocaleProvider localeProvider;
    /**
     * attachView reads environmentRepository.handbookUrlSubject straight from this object's field
     * instead of calling a method on it.
     */
    public final EnvironmentSource handbookInteractor;
    /**
     * The scheduler attachView hands to the active services, toggle, availability, locale and
     * handbook streams.
     */
    public final Scheduler uiScheduler;
    public final Scheduler ioScheduler;
    /**
     * Created once per presenter in the constructor and read only in attachView, which feeds it
     * into the portal link subscription.
     */
    public final io.reactivex.subjects.b_2<PortalLink> portalLinkSubject;

    /**
     * Each of the fourteen arguments is passed to Intrinsics.e with its parameter name, and every
     * check runs before the first field is stored; the fresh portalLinkSubject is created last.
     */
    public MorePresenter(VehicleRepository vehicleRepository, VehicleStreams featureToggleRepository, ResolvePortalLinkWithCustomMarketUseCase resolvePortalLinkWithCustomMarketUseCase, FeatureToggleServicesSource activeServicesUseCase, SwitchVersionToggleUseCase adtsAddVehicleAvailabilityUseCase, SwitchVersionToggleSource adtsRemoveVehicleAvailabilityUseCase, AvailableGuidesUseCase availableGuidesUseCase, VehicleAttributesUseCase getActiveVehicleAttributesUseCase, HowToGuideMapper selleRelMapper, ScreenNavigator router, LocaleProvider localeProvider, EnvironmentSource handbookInteractor, Scheduler uiScheduler, Scheduler ioScheduler) {
        Intrinsics.e(vehicleRepository, "vehicleRepository");
        Intrinsics.e(featureToggleRepository, "featureToggleRepository");
        Intrinsics.e(resolvePortalLinkWithCustomMarketUseCase, "resolvePortalLinkWithCustomMarketUseCase");
        Intrinsics.e(activeServicesUseCase, "activeServicesUseCase");
        Intrinsics.e(adtsAddVehicleAvailabilityUseCase, "adtsAddVehicleAvailabilityUseCase");
        Intrinsics.e(adtsRemoveVehicleAvailabilityUseCase, "adtsRemoveVehicleAvailabilityUseCase");
        Intrinsics.e(availableGuidesUseCase, "availableGuidesUseCase");
        Intrinsics.e(getActiveVehicleAttributesUseCase, "getActiveVehicleAttributesUseCase");
        Intrinsics.e(selleRelMapper, "selleRelMapper");
        Intrinsics.e(router, "router");
        Intrinsics.e(localeProvider, "localeProvider");
        Intrinsics.e(handbookInteractor, "handbookInteractor");
        Intrinsics.e(uiScheduler, "uiScheduler");
        Intrinsics.e(ioScheduler, "ioScheduler");
        this.vehicleRepository = vehicleRepository;
        this.featureToggles = featureToggleRepository;
        this.portalLinkResolver = resolvePortalLinkWithCustomMarketUseCase;
        this.activeServices = activeServicesUseCase;
        this.addVehicleAvailability = adtsAddVehicleAvailabilityUseCase;
        this.removeVehicleAvailability = adtsRemoveVehicleAvailabilityUseCase;
        this.availableGuides = availableGuidesUseCase;
        this.activeVehicleAttributes = getActiveVehicleAttributesUseCase;
        this.selleRelMapper = selleRelMapper;
        this.router = router;
        this.localeProvider = localeProvider;
        this.handbookInteractor = handbookInteractor;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.portalLinkSubject = new io.reactivex.subjects.b_2<>();
    }

    /**
     * One value per menu entry, eleven in all; the handbook has its own click getter on View2 but
     * no value here.
     */
    public enum MenuItem {
        VEHICLE_SETTINGS,
        VEHICLE_SWITCHER,
        ACCOUNT,
        ASSISTANCE,
        FEEDBACK,
        LICENCES,
        TERMS,
        PRIVACY,
        SUBSCRIPTIONS,
        APP_SETTING,
        GUIDES_LIST
    }

    /**
     * Everything the presenter needs from the screen: the twelve click getters are the inputs
     * attachView subscribes to, and the remaining methods are the screen updates, with the view
     * object itself handed to the consumers built in attachView.
     */
    public interface View2 {
        ViewClickObservable getSubscriptionsClicks();

        ViewClickObservable getAssistanceClicks();

        ViewClickObservable getTermsClicks();

        ViewClickObservable getPrivacyClicks();

        ViewClickObservable getLicencesClicks();

        ViewClickObservable getFeedbackClicks();

        ViewClickObservable getAccountClicks();

        /** The vehicle card opens the vehicle settings. */
        ViewClickObservable getVehicleCardClicks();

        /**
         * The only one of the twelve click getters that attachView leaves out of the merged,
         * throttled menu stream.
         */
        ViewClickObservable getHandbookClicks();

        ViewClickObservable getGuidesListClicks();

        ViewClickObservable getVehicleSwitcherClicks();

        ViewClickObservable getAppSettingsClicks();

        void showAccount();

        void showAssistance();

        void showLicences();

        void showFeedback();

        void showGuidesListLink();

        void hideGuidesListLink();

        void showGuides();

        void showSubscriptions();

        void showSolleTor();

        void showAppSettings();

        void showVehicleSwitcher();

        void showLegalDocument(String url);

        void openInBrowser(String url);

        void setAssistanceVisible(boolean visible);

        void showSolleTorIcon();

        void showSettingsNotificationIcon();

        void hideVehicleSwitcherLink();

        void showVehicleSwitcherLink();
    }

    /**
     * The name the more screen implements.
     */
    public interface Screen extends View2 {
    }

    /**
     * Every call builds new subscriptions bound to the given view, and the only handles kept for
     * them are the ones passed to addDetachDisposable and addViewDisposables.
     */
    @Override
    public final void attachView(View2 view) {
        Intrinsics.e(view, "view");
        super.attachView(view);
        // Written fully qualified because the nested interface Screen declared in this class
        // shadows the imported router Screen inside the class body.
        this.router.navigateTo(com.prireto.jaguar.router.Screen.MORE);
        // ViewUpdateConsumer takes the view plus a selector; this stream uses 0 and the handbook
        // stream at the end uses 1.
        Observable activeServicesUpdates = this.activeServices.getMaybe().C(this.uiScheduler);
        addDetachDisposable(activeServicesUpdates.subscribe(new ViewUpdateConsumer(view, 0), new FailureConsumer(jl.a_2.a, 5)));
        // analytics.LambdaDispatcher is spelled out because animation.LambdaDispatcher is already
        // imported under the same simple name; this one is bound to the presenter with selector
        // 21, while the click mapping below uses the imported class.
        Observable toggleUpdates = this.featureToggles.climateEvents().s(new analytics.LambdaDispatcher(21, this)).C(this.uiScheduler).p();
        addDetachDisposable(toggleUpdates.subscribe(new SwitchedConsumer(18, view), new ErrorReporter(jl.a_2.a, 3)));
        io.reactivex.subjects.b_2<PortalLink> portalLinks = this.portalLinkSubject;
        // The same subject is given as both arguments to subjectObservable; the result goes
        // through a DispatchingCallback bound to this presenter and is delivered to a
        // ConsumerDispatcher bound to the view.
        this.addDetachDisposable(ModeStateChecks.subjectObservable(portalLinks, portalLinks).s(new DispatchingCallback(25, this)).subscribe(new ConsumerDispatcher(21, view), new FailureConsumer(jl.a_2.a, 5)));
        // Merges every menu click stream into one stream of menu actions
        Observable menuClicks = io.reactivex.i.B(ServiceUtils.listOfElements(new Observable[]{
                new q0_2<>(view.getAccountClicks(), new DispatchFunction(12)),
                new q0_2<>(view.getGuidesListClicks(), new ResponseMapperFunction(14)),
                new q0_2<>(view.getTermsClicks(), new FunctionMapper(12)),
                new q0_2<>(view.getSubscriptionsClicks(), new RxDispatcher(9)),
                new q0_2<>(view.getAppSettingsClicks(), new SwitchFunction(11)),
                new q0_2<>(view.getVehicleCardClicks(), new LambdaDispatcher(14)),
                new q0_2<>(view.getLicencesClicks(), new ResultMapper(13)),
                new q0_2<>(view.getAssistanceClicks(), new RemoteResultMapper(12)),
                new q0_2<>(view.getFeedbackClicks(), new DispatchFunction(11)),
                new q0_2<>(view.getPrivacyClicks(), new RemoteStreamFunctions(9)),
                new q0_2<>(view.getVehicleSwitcherClicks(), new RemoteStreamFunctions(10))}));
        // throttleFirst applies after the merge, so it lets the first click through and then drops
        // any click from any of the eleven entries for the next 1000 ms. For clicks at 0, 400 and
        // 1100 ms, only the ones at 0 and 1100 reach ResultConsumer, which holds both the view and
        // this presenter, so a quick tap on two different entries acts only on the first.
        this.addDetachDisposable(menuClicks.throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new ResultConsumer(10, view, this), new FailureConsumer(jl.a_2.a, 4)));
        // This stream and the next two are not handed to addDetachDisposable when subscribed.
        // Their Disposables are held in locals and registered together at the end of the method,
        // so an exception while building one of them leaves the earlier ones unregistered.
        Disposable vehicleAvailability = new w_2<>(io.reactivex.i.f(this.addVehicleAvailability.observe(), this.removeVehicleAvailability.observe(), new DispatchFunction(4)), new DispatchAdapter(12)).s(new DispatchHandler(23, this)).C(this.uiScheduler).subscribe(new app.mapping.ErrorConsumer(9, this, view), new ActionHandler(11));
        Intrinsics.d(vehicleAvailability, "combineLatest(\n         \u2026ng vehicle attributes\") }");
        // startWith places the current getLocale() value ahead of every emission from
        // getLocaleObservable, so the locale stream starts with a value at attach instead of
        // waiting for the first change.
        Disposable localeUpdates = new q0_2<>(io.reactivex.i.of(this.localeProvider.getLocaleObservable().startWith(this.localeProvider.getLocale())).K(new SwitchingFunction(16, this)).K(new ChainedFunction(24, this)), new SwitchFunction2(18, this)).C(this.uiScheduler).subscribe(new ActionConsumer(2, view), new ErrorConsumer(jl.a_2.a, 3));
        Intrinsics.d(localeUpdates, "localeProvider.onLocaleC\u2026            }, Timber::e)");
        // The handbook stream is the first handbook URL the environment repository holds.
        Disposable handbookUpdates = new io.reactivex.internal.operators.mixed.e_2<>(new io.reactivex.internal.operators.observable.t<String>(this.handbookInteractor.environmentRepository.handbookUrlSubject).h(this.uiScheduler), new DispatchingFunction(19, view)).subscribe(new ViewUpdateConsumer(view, 1));
        Intrinsics.d(handbookUpdates, "handbookInteractor.getHa\u2026{ view.goToHandbook(it) }");
        // Registers the three locals above through PresenterExtensions rather than
        // addDetachDisposable, which is the call used for the four earlier subscriptions.
        PresenterExtensions.addViewDisposables(this, new Disposable[]{vehicleAvailability, localeUpdates, handbookUpdates});
    }
}
