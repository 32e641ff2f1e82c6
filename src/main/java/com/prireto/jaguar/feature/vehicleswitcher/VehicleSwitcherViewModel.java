/*
 * Connects a VehicleSwitcherView to vehicle, session, connectivity, portal-link and environment
 * sources through reactive chains, and hands each subscription to the inherited presenter helpers.
 * attachView builds its chains with addViewDisposable. They cover the combined toggle streams, the
 * view's list, update and resume streams, connection state joined with vehicle attributes, the
 * removed-vehicle display state paired with an owner portal link, portal URLs and vehicle
 * selections. onViewAttached calls router.navigateTo(Screen.VEHICLE_SWITCHER), starts one vehicle
 * list load and registers its chains with addDetachDisposable instead. The presenter exposes the
 * vehicles, loading and refreshFailed relays as its state.
 */
package com.prireto.jaguar.feature.vehicleswitcher;

import analytics.AnalyticsFunctions;
import analytics.AnalyticsTracker;

import callbacks.ErrorLoggers;
import callbacks.ListMappers;
import app.remote2.ResultConsumer;
import app.remote2.ChainedCallback;
import callbacks.StateCombiners;
import callbacks.StreamLambdas;
import callbacks.ThrowableHandlers;

import app.mapping.PairFactory;

import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

import app.ui.ConnectivityMonitor;

import consumers.RefreshConsumers;

import app.main2.ActivateServicesUseCase;
import app.main2.PelteVoLoader;
import app.main2.NotificationRegistrationSource;
import app.main2.ResolvePortalLinkUseCase;

import app.environment.EnvironmentRepository;

import errors.ErrorReporter;

import functions.StreamFunctions;

import handlers.PresenterHandlers;

import app.feedback.FeedbackResultMapper;
import jalvano.DispatchingConsumer;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.q1_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import mappers.VehicleMappers;

import vehiclelist.AllVehicleStatesMapper;

import methodrefs.MethodReferences;

import app.navigation.intents.ScreenNavigator;

import app.toggle.ToggleCallbacks;

import app.vehicle.personalisation.PersonalisationStatusUseCase;

import app.ui.base.RequestPresenter;

import relay.ValueRelay;

import app.resources.ResourceProvider;


import app.auth.tokens.DispatchHandler;

import proactive.SwitchingConsumer;

import app.di7.PresenterCallbackConsumer;
import app.di7.VehicleSwitcherSuccessConsumer;
import app.di7.VehicleSwitcherMapFunction;
import app.di7.VehicleSwitcherErrorConsumer;
import app.di7.VehicleSwitcherEventConsumer;
import app.di7.VehicleSwitcherStringConsumer;

import jalvano.GuardianMappingFunction;


import app.vehicle.SwitchVersionToggleSource;
import app.vehicle.SwitchVersionToggleUseCase;
import app.vehicle.VehicleAttributesDataHolder;
import app.vehicle.VehicleAttributesUseCase;
import app.vehicle.VehicleListProvider;

import app.core.ActionDispatcher;
import viewactions.ViewUpdates;

public final class VehicleSwitcherViewModel extends RequestPresenter {

    public final ValueRelay<List<VehicleAttributesDataHolder>> vehicles = new ValueRelay<>();
    /**
     * This class itself writes only FALSE, from onViewAttached and onStop; callback objects
     * constructed with this can also reach the relay.
     */
    public final ValueRelay<Boolean> loading = new ValueRelay<>();
    /** Set to true when loading the vehicle list fails. */
    public final ValueRelay<Boolean> refreshFailed = new ValueRelay<>();
    /**
     * Collaborators are public and final, set once by the constructor; callback objects built with
     * this can reach them, so trace each by its declared type rather than its field name.
     */
    public final ConnectivityMonitor connectivityMonitor;
    public final AnalyticsTracker tracker;
    public final VehicleRepository vehicleRepository;
    public final PelteVoLoader vehicleListStore;
    public final ErrorMapper errorMapper;
    public final ScreenNavigator router;
    public final ResourceProvider vehicleSelector;
    public final SwitchVersionToggleUseCase vehicleListSource;
    public final VehicleAttributesUseCase connectionMonitor;
    public final VehicleListProvider sessionStore;
    public final SwitchVersionToggleSource userSession;
    public final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase vehicleRemovedUseCase;
    public final ResolvePortalLinkUseCase portalLinks;
    public final EnvironmentRepository vehicleEvents;
    public final PersonalisationStatusUseCase refreshPolicy;
    public final NotificationRegistrationSource vehicleMapper;
    public final ActivateServicesUseCase vehicleCache;
    /**
     * Schedulers are injected rather than chosen inside the chains; uiScheduler is also handed to
     * the RequestPresenter constructor.
     */
    public final n_2 computationScheduler;
    public final n_2 uiScheduler;
    public final n_2 backgroundScheduler;

    public VehicleSwitcherViewModel(AnalyticsTracker tracker,
            VehicleRepository vehicleRepository,
            ConnectivityMonitor connectivityMonitor,
            PelteVoLoader vehicleListStore,
            ErrorMapper errorMapper,
            ScreenNavigator router,
            ResourceProvider vehicleSelector,
            SwitchVersionToggleUseCase vehicleListSource,
            VehicleAttributesUseCase connectionMonitor,
            VehicleListProvider sessionStore,
            SwitchVersionToggleSource userSession,
            ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase vehicleRemovedUseCase,
            ResolvePortalLinkUseCase portalLinks,
            EnvironmentRepository vehicleEvents,
            PersonalisationStatusUseCase refreshPolicy,
            NotificationRegistrationSource vehicleMapper,
            ActivateServicesUseCase vehicleCache,
            n_2 computationScheduler,
            n_2 uiScheduler,
            n_2 backgroundScheduler) {
        // The base class receives the same connectivityMonitor and uiScheduler that are stored
        // below.
        super(connectivityMonitor, uiScheduler);
        this.connectivityMonitor = connectivityMonitor;
        this.tracker = tracker;
        this.vehicleRepository = vehicleRepository;
        this.vehicleListStore = vehicleListStore;
        this.errorMapper = errorMapper;
        this.router = router;
        this.vehicleSelector = vehicleSelector;
        this.vehicleListSource = vehicleListSource;
        this.connectionMonitor = connectionMonitor;
        this.sessionStore = sessionStore;
        this.userSession = userSession;
        this.vehicleRemovedUseCase = vehicleRemovedUseCase;
        this.portalLinks = portalLinks;
        this.vehicleEvents = vehicleEvents;
        this.refreshPolicy = refreshPolicy;
        this.vehicleMapper = vehicleMapper;
        this.vehicleCache = vehicleCache;
        this.computationScheduler = computationScheduler;
        this.uiScheduler = uiScheduler;
        this.backgroundScheduler = backgroundScheduler;
    }

    @Override
    public final void attachView(Object view) {
        // The view arrives as Object; a view that does not implement VehicleSwitcherView fails
        // here with ClassCastException before any subscription is made.
        VehicleSwitcherView switcherView = (VehicleSwitcherView) view;
        super.attachView(switcherView);

        // Combines the SwitchVersionToggleUseCase and SwitchVersionToggleSource streams with
        // PairFactory(14) and maps each pair through VehicleSwitcherMapFunction(this, 1). It then
        // passes computationScheduler and uiScheduler before VehicleSwitcherErrorConsumer receives
        // the result; the second subscribe argument, ErrorReporter(27), receives errors.
        addViewDisposable(
                i.f(vehicleListSource.observe(), userSession.observe(), new PairFactory(14))
                        .s(new VehicleSwitcherMapFunction(this, 1))
                        .J(computationScheduler)
                        .C(uiScheduler)
                        .subscribe(new VehicleSwitcherErrorConsumer(this, switcherView, 1), new ErrorReporter(27)));

        // The view's vehicle list stream is reshaped by StreamLambdas(18), StreamFunctions(18) and
        // AnalyticsFunctions(27), each stage taking the previous one as its source, before
        // uiScheduler is applied.
        w_2 mappedList = new w_2<>(switcherView.getVehicleListStream(), new StreamLambdas(18));
        w_2 remappedList = new w_2<>(mappedList, new StreamFunctions(18));
        s0_2 observedList = new q0_2<>(remappedList, new AnalyticsFunctions(27)).C(uiScheduler);
        // No-op callbacks for the operator slots that are not used
        io.reactivex.internal.functions.a_2.m_2 noOpConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 noOpAction = io.reactivex.internal.functions.a_2.c;
        // VehicleSwitcherStringConsumer(this, switcherView, 0) fills the first callback slot; the
        // shared no-op objects fill the remaining two.
        p_2 listWithState = new p_2<>(observedList, new VehicleSwitcherStringConsumer(this, switcherView, 0), noOpConsumer,
                noOpAction);
        // Three a0_2 stages follow in this order: one backed by vehicleListStore, one by this
        // presenter, then VehicleSwitcherMapFunction(this, 0). Reordering them changes what each
        // stage receives; the casts let MethodReferences and PresenterHandlers be passed as a
        // Function.
        a0_2 checkedList = new a0_2<>(listWithState, (io.reactivex.functions.Function) new MethodReferences(5, vehicleListStore));
        a0_2 handledList = new a0_2<>(checkedList, (io.reactivex.functions.Function) new PresenterHandlers(2, this));
        s0_2 selectedList = new a0_2<>(handledList, new VehicleSwitcherMapFunction(this, 0)).C(uiScheduler);
        // Here VehicleSwitcherErrorConsumer takes the second p_2 slot rather than the first, and
        // VehicleMappers(13, this) maps the result. ChainedCallback then gets values with the
        // view, and VehicleSwitcherSuccessConsumer(this, 0) receives errors.
        addViewDisposable(
                new p_2<>(selectedList, noOpConsumer, new VehicleSwitcherErrorConsumer(this, switcherView, 0), noOpAction)
                        .s(new VehicleMappers(13, this))
                        .subscribe(new ChainedCallback(15, this, switcherView), new VehicleSwitcherSuccessConsumer(this, 0)));

        // Resume events pass M with 1000 milliseconds on computationScheduler, then
        // DispatchHandler(15, this) in the first p_2 slot, and reach the view through
        // PresenterCallbackConsumer.
        i resumeEvents = switcherView.getResumeEvents();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        q1_2 throttledResumes = resumeEvents.M(1000L, unit, computationScheduler);
        addViewDisposable(
                new p_2<>(throttledResumes, new DispatchHandler(15, this), noOpConsumer, noOpAction)
                        .C(uiScheduler)
                        .subscribe(new PresenterCallbackConsumer(switcherView, 0), new StreamLambdas(21)));

        // Same shape as the resume chain but with a 300 millisecond argument to M.
        // VehicleSwitcherSuccessConsumer(this, 1) takes the first slot and
        // VehicleSwitcherEventConsumer delivers to the view.
        q1_2 throttledUpdates = switcherView.getUpdates().M(300L, unit, computationScheduler);
        addViewDisposable(
                new p_2<>(throttledUpdates, new VehicleSwitcherSuccessConsumer(this, 1), noOpConsumer, noOpAction)
                        .C(uiScheduler)
                        .subscribe(new VehicleSwitcherEventConsumer(switcherView, 1), new ErrorReporter(29)));

        // Connection state is joined with vehicle attributes built with the flag false and
        // AllVehicleStatesMapper. RefreshConsumers receives what ToggleCallbacks builds from the
        // pair.
        addViewDisposable(
                i.f(connectivityMonitor.observeConnection(),
                        connectionMonitor.execute(
                                new VehicleAttributesUseCase.GetVehicleAttributesUseCaseParams(
                                        false,
                                        new AllVehicleStatesMapper())),
                        new ToggleCallbacks(12))
                        .J(computationScheduler)
                        .C(uiScheduler)
                        .subscribe(new RefreshConsumers(26, this, switcherView), new ErrorLoggers(24)));

        // vehicleRemovedUseCase.execute() is called once per attachView. Its output is paired with
        // the owner portal link through StateCombiners(14) and handed to
        // VehicleSwitcherEventConsumer.
        i displayState =
                i.of(vehicleRemovedUseCase.execute());
        // portalLinks.getMaybeWith(PortalLink.PORTAL_OWNER) is called once, while this chain is built
        // on attach, not once per display-state event.
        addViewDisposable(
                displayState
                        .J(backgroundScheduler)
                        .S(portalLinks.getMaybeWith(PortalLink.PORTAL_OWNER), new StateCombiners(14))
                        .C(uiScheduler)
                        .subscribe(new VehicleSwitcherEventConsumer(switcherView, 0), new ErrorReporter(28)));

        // A second subscription to vehicleListSource.observe(), separate from the combined one at
        // the top of this method; values reach ActionDispatcher(15, switcherView) with only
        // uiScheduler applied.
        addViewDisposable(
                vehicleListSource.observe()
                        .C(uiScheduler)
                        .subscribe(new ActionDispatcher(15, switcherView), new ErrorLoggers(25)));

        // Reads portalUrlSubject directly from the EnvironmentRepository field.
        // GuardianMappingFunction and FeedbackResultMapper both get this and the view, and
        // VehicleSwitcherStringConsumer(this, switcherView, 1) receives the results.
        addViewDisposable(
                vehicleEvents.portalUrlSubject
                        .s(new GuardianMappingFunction(3, this, switcherView))
                        .K(new FeedbackResultMapper(3, this, switcherView))
                        .C(uiScheduler)
                        .subscribe(new VehicleSwitcherStringConsumer(this, switcherView, 1), new StateCombiners(28)));

        // In this chain uiScheduler goes to J and backgroundScheduler to C, the reverse of the
        // pairing used by the other chains here. Only a value consumer, PresenterHandlers(25,
        // this), is passed to subscribe.
        addViewDisposable(
                switcherView.getSelectionSubject()
                        .J(uiScheduler)
                        .C(backgroundScheduler)
                        .subscribe(new PresenterHandlers(25, this)));
    }

    @Override
    public final void onStop() {
        // The base class runs first, then loading is set back to FALSE, so a stop always leaves
        // that relay FALSE whatever the base class did.
        super.onStop();
        loading.accept(Boolean.FALSE);
    }

    @Override
    public final void onViewAttached(Object view) {
        // Same cast rule as attachView; subscribeTo, the navigation and the loading reset all
        // happen before the vehicle list load starts.
        VehicleSwitcherView switcherView = (VehicleSwitcherView) view;
        subscribeTo(switcherView);
        router.navigateTo(Screen.VEHICLE_SWITCHER);
        loading.accept(Boolean.FALSE);
        // The vehicle list is loaded once per attach. SwitchingConsumer is wrapped around the load,
        // results go to ResultConsumers and failures to FailureConsumers.
        io.reactivex.internal.operators.single.q vehicleList = sessionStore.getObservable().h(uiScheduler);
        SwitchingConsumer singleCallback = new SwitchingConsumer(6, switcherView);
        // This chain and the next go to addDetachDisposable rather than addViewDisposable, unlike
        // every chain in attachView.
        addDetachDisposable(
                new io.reactivex.internal.operators.single.g<>(vehicleList, singleCallback)
                        .subscribe(new ResultConsumer(19, this, switcherView),
                                new DispatchingConsumer(18, this, switcherView)));
        // getVehicleListStream() is subscribed again here, besides the chain in attachView. This
        // copy passes M with 1000 milliseconds, maps through ListMappers(16) and updates the view
        // via ViewUpdates(17, switcherView).
        q1_2 throttledList = switcherView.getVehicleListStream().M(1000L, TimeUnit.MILLISECONDS,
                computationScheduler);
        addDetachDisposable(
                new w_2<>(throttledList, new ListMappers(16))
                        .C(uiScheduler)
                        .subscribe(new ViewUpdates(17, switcherView), new ThrowableHandlers(22)));
    }

    /**
     * Immutable pair of a DisplayVehicleListState and a portal link string; neither constructor
     * argument is checked for null.
     */
    public static final class DisplayStateWithPortalLink {
        public final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState state;
        public final String portalLink;

        public DisplayStateWithPortalLink(
                ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState state,
                String portalLink) {
            this.state = state;
            this.portalLink = portalLink;
        }
    }

    /**
     * Both attach methods cast their argument to this type. It supplies the selection, update,
     * list and resume streams as inputs and receives display calls back, plus whatever
     * NetworkErrorView requires.
     */
    public interface VehicleSwitcherView extends RequestPresenter.NetworkErrorView {
        io.reactivex.subjects.b_2 getSelectionSubject();

        /** Clicks on the add-vehicle button. */
        w_2 getUpdates();

        /**
         * Consumed twice: by the long chain in attachView and by the M-based chain in
         * onViewAttached.
         */
        s0_2 getVehicleListStream();

        /** Removal requests (vins) from the list rows. */
        w_2 getResumeEvents();

        /** Sets the list title and hides the add-vehicle panel. */
        void showVehicleList();

        void hideVehicleList();

        /**
         * Takes the same element type that the vehicles relay holds.
         */
        void showVehicles(List<VehicleAttributesDataHolder> vehicles);

        /** Marks the row of the given vin as the selected vehicle. */
        void showSwitchedVehicle(String vin);

        /** Switches to the given vehicle as if its row had been tapped. */
        void selectVehicle(String vin);

        /** Shows the switching progress with the vehicle's name. */
        void showVehicleName(String name);

        /** Drops the switching progress after a failed switch. */
        void onVehicleSwitchFailed();

        /** Relaunches the app's core data screen for the new vehicle. */
        void onVehicleSwitched();

        void showSwitching();

        void hideSwitching();

        void showSwitchError();

        void dismissDialog();

        /** Shows the limit-reached banner. */
        void hideLoading();

        /** Hides the limit-reached banner. */
        void showConfirmation();

        void showRetryPrompt();

        void showError(ErrorInfo error);

        /** Shows the vehicle-list-changed dialog. */
        void showWelcome();

        /** Dismisses the vehicle-list-changed dialog. */
        void closeScreen();

        /** Shows the vehicle-not-available dialog for the vin, running then on its action. */
        void showDialog(Runnable then, String vin);

        /** Opens the add-vehicle flow. */
        void showLoading();

        /** Opens the remove-vehicle flow for the vin. */
        void showMessage(String vin);

        /** Opens vehicle personalisation. */
        void showEmptyMessage();

        /** Called while the vehicle list is not loaded. */
        void refreshList();

        void showPendingVehicleInfo(String url);

        void close();
    }
}
