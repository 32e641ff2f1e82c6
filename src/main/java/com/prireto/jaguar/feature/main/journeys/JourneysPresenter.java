/*
 * Shows the user's journeys as a paged list. attachView subscribes to the selected vehicle
 * combined with user info and to the store's day range. onViewAttached calls
 * navigateTo(Screen.JOURNEYS), loads the first page if none is loaded yet, and connects the view's
 * load-more, retry, scroll, refresh, item-click, visibility and map-click streams, plus network
 * status, to view callbacks. mapJourneys turns a page of journeys into header and detail rows and
 * moves pageCursor to the last journey's start time; both the next header check and the paging
 * flag read that shared field. detachView pushes a range for today back into the store.
 */
package com.prireto.jaguar.feature.main.journeys;

import analytics.ActionConsumer;

import analytics.AnalyticsTracker;

import app.auth.AuthSession;

import app.callbacks.ResultDispatcher;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.units.AverageSpeed;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.Efficiency;
import com.prireto.jaguar.api.units.EnergyConsumption;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDateUtils;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.router.Screen;

import app.core.CallbackDispatcher;
import app.callbacks.RemoteStreamFunctions;

import app.journeys.filter.JourneysFilterPresenter;



import handlers.ScrollFunction;
import handlers.ViewConsumer;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.f0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.t0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;

import journey.JourneyHeaderItem;
import journey.JourneyListItem;

import journeyflow.ItemPredicate;
import journeyflow.LoadTerminateAction;
import journeyflow.RetryFunction;
import journeyflow.VehicleAttributesConsumer;

import app.journeys.JourneyDetailsMapper;
import app.journeys.JourneyListMapper;
import app.journeys.JourneyLoadFilter;
import app.journeys.JourneyLoadingHandler;
import app.journeys.JourneyPresenterHandler;
import app.journeys.JourneyResultHandler;
import app.journeys.JourneyViewCallbacks;
import app.journeys.JourneysLoadFunction;
import app.journeys.JourneysPresenterConsumer;
import app.journeys.JourneysPresenterFunction;
import app.journeys.JourneysPresenterFunction2;

import app.mapping.ConsumerDispatch;
import app.mapping.ErrorConsumer;

import app.mapping.SwitchedConsumer;
import app.mapping.VehicleSubscriptionManager;

import app.mapprovider.MapProviderStore;

import app.expiry.LambdaDispatcher;

import app.navigation.intents.ScreenNavigator;


import app.remote2.ChainedCallback;
import app.remote2.MultiCallback;

import app.di5.SwitchMapper;

import app.toggle.VehicleStreams;

import app.ui.ConnectivityMonitor;
import app.ui.DateFormatMonitor;
import app.ui.UnitConversions;

import app.user.UserInfoRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * Presenter for fetching and displaying the journey list.
 */
public final class JourneysPresenter extends BasePresenter<JourneysPresenter.JourneysView2> {

    /**
     * Field names do not match their types: analytics is a ScreenNavigator, scheduler a
     * MapProviderStore, clock an AnalyticsTracker, and so on. Go by the type when tracing a call.
     */
    public final ScreenNavigator analytics;
    public final MapProviderStore scheduler;
    public final VehicleRepository vehicleRepository;
    public final AuthSession journeyRepository;
    public final UserInfoRepository preferencesRepository;
    public final JourneyStore model;
    public final VehicleStreams vehicleUpdates;
    public final VehicleSubscriptionManager mapController;
    public final AnalyticsTracker clock;
    public final DateFormatMonitor dataStore;
    public final JourneyDateUtils journeyMapper;
    public final io.reactivex.subjects.a_2<JourneyStore.DayRange> selectionSubject = new io.reactivex.subjects.a_2<>();


    public final n_2 mainScheduler;
    public final n_2 computationScheduler;
    public final ConnectivityMonitor mapProviderSwitcher;
    /**
     * Starts as IDLE, which LoadingState.isLoading counts as loading, just like LOADING.
     */
    public LoadingState loadingState = LoadingState.IDLE;

    /**
     * Start time, in epoch milliseconds, of the last journey mapped by mapJourneys. Zero means no
     * page has been mapped yet. onViewAttached loads only when it is zero, and loadJourneys resets
     * it to zero.
     */
    public long pageCursor;
    public JourneyStore.DayRange selectedItem;
    public boolean filtering = false;
    // Mirrors whether JourneysView is VISIBLE.
    public boolean viewVisible;

    /**
     * Only stores each dependency. No stream is subscribed until attachView and onViewAttached
     * run.
     */
    public JourneysPresenter(VehicleRepository vehicleRepository,
                      AuthSession journeyRepository,
                      UserInfoRepository preferencesRepository,
                      JourneyStore model,
                      VehicleStreams vehicleUpdates,
                      VehicleSubscriptionManager mapController,
                      MapProviderStore scheduler,
                      AnalyticsTracker clock,
                      ScreenNavigator analytics,
                      DateFormatMonitor dataStore,
                      ConnectivityMonitor mapProviderSwitcher,
                      n_2 mainScheduler,
                      n_2 computationScheduler,
                      JourneyDateUtils journeyMapper) {
        super();
        this.vehicleRepository = vehicleRepository;
        this.journeyRepository = journeyRepository;
        this.preferencesRepository = preferencesRepository;
        this.model = model;
        this.vehicleUpdates = vehicleUpdates;
        this.mapController = mapController;
        this.scheduler = scheduler;
        this.clock = clock;
        this.analytics = analytics;
        this.dataStore = dataStore;
        this.mapProviderSwitcher = mapProviderSwitcher;
        this.mainScheduler = mainScheduler;
        this.computationScheduler = computationScheduler;
        this.journeyMapper = journeyMapper;
    }

    /**
     * Static, but it reads and writes the presenter's pageCursor, so pages must be mapped in the
     * order they are shown. The returned raw list mixes JourneyHeaderItem and JourneyDetailsItem
     * rows, and an empty page yields an empty list.
     */
    public static ArrayList mapJourneys(JourneysPresenter journeysPresenter, JourneysData data) {
        List<Journey> journeys = data.journeys;
        long cursor = journeysPresenter.pageCursor;
        // Each row takes its unit types from the user's units preference, and its efficiency unit
        // also from the vehicle market.
        String unitsOfMeasurement = data.userInfo.getUserPreferences().getUnitsOfMeasurement();
        String market = data.vehicleAttributes.getMarket();
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < journeys.size(); i++) {
            Journey journey = journeys.get(i);
            // A day header precedes the first journey of each new day.
            boolean showHeader;
            // The first row of a page gets a header when no earlier page exists (cursor 0) or when
            // its day differs from the last journey of the previous page. For example, if the
            // previous page ended with a journey at 18:00 and this page starts with one at 09:00
            // on the same day, no header is added, so the day group continues across the page
            // break.
            if (i == 0 && (cursor == 0L || JourneyDateUtils.isDifferentDay(cursor, journey))) {
                showHeader = true;
            } else {
                // Later rows are compared with the start time of the journey just before them in
                // the same page.
                showHeader = i != 0 && JourneyDateUtils.isDifferentDay(journeys.get(i - 1).getJourneyDetails().getStartTime().getTime(), journey);
            }
            if (showHeader) {
                arrayList.add(new JourneyHeaderItem(journey.getJourneyDetails().getStartTime().getTime()));
            }
            // Duration in whole minutes; seconds are dropped from both ends.
            Date startTime = journey.getJourneyDetails().getStartTime();
            Date endTime = journey.getJourneyDetails().getEndTime();
            Period period;
            // A period is built only when both times exist and the start is not after the end;
            // otherwise it is null. Dropping the seconds means 10:05:50 to 10:06:10 counts as one
            // minute, although only 20 seconds passed, and 10:05:10 to 10:05:50 counts as zero.
            if (startTime != null && endTime != null && !startTime.after(endTime)) {
                DateTime start = new DateTime(startTime.getTime());
                DateTime end = new DateTime(endTime.getTime());
                DateTime endMinute = end.minusSeconds(end.getSecondOfMinute());
                DateTime startMinute = start.minusSeconds(start.getSecondOfMinute());
                period = new Period(startMinute, endMinute, JourneyDetailsItem.PERIOD_TYPE);
            } else {
                period = null;
            }
            // Distance and EV distance stay null when missing; otherwise their intValue goes
            // through UnitConversions.thousandthsToDouble. The sort time falls back to 0 when the
            // start time is null. Every row starts with SwipeState.NONE.
            arrayList.add(new JourneyDetailsItem(
                    journey.getId(),
                    journey.getJourneyDetails().getStartTime(),
                    journey.getJourneyDetails().getEndTime(),
                    JourneyDetailsItem.formatAddress(journey.getJourneyDetails().getStartPosition()),
                    JourneyDetailsItem.formatAddress(journey.getJourneyDetails().getEndPosition()),
                    period,
                    Efficiency.getEfficiency(unitsOfMeasurement, market),
                    journey.getJourneyDetails().getEfficiency(),
                    AverageSpeed.getAverageSpeed(unitsOfMeasurement),
                    journey.getJourneyDetails().getAverageSpeed(),
                    Distance.fromString(unitsOfMeasurement),
                    journey.getJourneyDetails().getDistanceInMetres() != null ? Double.valueOf(UnitConversions.thousandthsToDouble(journey.getJourneyDetails().getDistanceInMetres().intValue())) : null,
                    EnergyConsumption.fromString(unitsOfMeasurement),
                    journey.getJourneyDetails().getElectricalConsumption(),
                    journey.getJourneyDetails().getElectricalRegeneration(),
                    EnergyRegenerated.fromString(unitsOfMeasurement),
                    journey.getJourneyDetails().getEnergyRegenerated(),
                    journey.getJourneyDetails().getAverageEnergyConsumption(),
                    journey.getJourneyDetails().getEvDistanceInMeters() == null ? null : Double.valueOf(UnitConversions.thousandthsToDouble(journey.getJourneyDetails().getEvDistanceInMeters().intValue())),
                    journey.getJourneyDetails().getAveragePHEVFuelConsumption(),
                    journey.getJourneyDetails().getStartTime() != null ? journey.getJourneyDetails().getStartTime().getTime() : 0L,
                    JourneyDetailsItem.SwipeState.NONE));
        }

        // The cursor is moved only after the loop, because the first row's header check must see
        // the previous page's cursor. An empty page leaves the cursor unchanged.
        final List<Journey> results = data.journeys;
        if (!results.isEmpty()) {
            journeysPresenter.pageCursor = results.get(results.size() - 1).getJourneyDetails().getStartTime().getTime();
        }

        return arrayList;
    }

    /**
     * super.detachView runs first, then today's range is emitted. The range ends at the moment of
     * detaching and starts at JourneysFilterPresenter.clock.todayStart().
     */
    @Override
    public final void detachView() {
        super.detachView();
        // Reset the selected range to the current day.
        model.dayRange.onNext(new JourneyStore.CurrentDayRange(JourneysFilterPresenter.clock.todayStart(), System.currentTimeMillis()));
    }

    /**
     * pageCursor is set to zero just before the check, so the paging flag passed to
     * createJourneyLoad is always false here. The caller owns the returned Disposable;
     * onViewAttached registers it with addDetachDisposable.
     */
    public final io.reactivex.disposables.Disposable loadJourneys(JourneysView2 view) {
        view.clearScroll();
        pageCursor = 0L;
        return createJourneyLoad(view, pageCursor != 0L).subscribe(new JourneyResultHandler(this, view, 0), new jalvano.DispatchingConsumer(8, this, view));
    }

    /**
     * Each network status emission goes through JourneysLoadFunction with the paging flag and
     * view, and the results move to mainScheduler. JourneyLoadingHandler is passed in the third
     * slot of p_2, between the shared empty consumer and empty action. LoadTerminateAction then
     * wraps the chain. The chain is returned unsubscribed, so nothing is fetched until the caller
     * subscribes.
     */
    public final t0_2 createJourneyLoad(JourneysView2 view, boolean paging) {
        s0_2 loads = mapProviderSwitcher.observeNetworkStatus().s(new JourneysLoadFunction(this, paging, view)).C(mainScheduler);
        JourneyLoadingHandler errorHandler = new JourneyLoadingHandler(this, view, 1);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        p_2 withErrors = new p_2<>(loads, emptyConsumer, errorHandler, emptyAction);
        LoadTerminateAction terminateAction = new LoadTerminateAction(3, this, view);
        return new t0_2<>(withErrors, terminateAction);
    }

    @Override
    public final void attachView(JourneysView2 view) {
        super.attachView(view);
        // The selected vehicle and user info are combined and delivered on mainScheduler to
        // VehicleAttributesConsumer. This and the day-range subscription below use addDisposable,
        // while every stream in onViewAttached uses addDetachDisposable.
        addDisposable(i.y(vehicleRepository.observeSelectedVehicle(), preferencesRepository.observeUserInfo()).p().C(mainScheduler).subscribe(new VehicleAttributesConsumer(6, this, view)));
        io.reactivex.ObservableSource dayRanges = model.dayRange;
        jalvano.DispatchConsumer dayRangeCallback = new jalvano.DispatchConsumer(26, this);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Each day range from the store first reaches DispatchConsumer(26, this), placed in the
        // second argument of p_2, and then JourneysPresenterConsumer with index 0.
        addDisposable(new p_2<>(dayRanges, dayRangeCallback, emptyConsumer, emptyAction).subscribe(new JourneysPresenterConsumer(this, view, 0)));
    }

    @Override
    public final void onViewAttached(JourneysView2 view) {
        analytics.navigateTo(Screen.JOURNEYS);
        // A cursor that is not zero means pages are already mapped, so attaching again keeps the
        // current list and does not reload it.
        if (pageCursor == 0L) {
            addDetachDisposable(loadJourneys(view));
        }
        // Load-more requests are debounced before the next page is fetched.
        i loadMoreRequests = view.getLoadMoreSubject().p().n(300L, TimeUnit.MILLISECONDS, computationScheduler).C(mainScheduler).s(new JourneysPresenterFunction(this, 0));
        // Load-more chain order: debounced requests mapped by JourneysPresenterFunction, passed
        // through CallbackDispatcher(4), then JourneyPresenterHandler(1), DispatchingCallback(22)
        // and SwitchMapper(12). Results are delivered on mainScheduler, ErrorConsumer(8) receives
        // errors, and FeedbackResultMapper wraps the chain before it is subscribed.
        CallbackDispatcher pageFilter = new CallbackDispatcher(4, this);
        w_2 filteredRequests = new w_2<>(loadMoreRequests, pageFilter);
        JourneyPresenterHandler pageHandler = new JourneyPresenterHandler(this, view, 1);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        i pages = new p_2<>(filteredRequests, pageHandler, emptyConsumer, emptyAction).s(new DispatchingCallback(22, this));
        SwitchMapper resultMapper = new SwitchMapper(12, this);
        s0_2 mappedPages = new q0_2<>(pages, resultMapper).C(mainScheduler);
        ErrorConsumer pageErrorConsumer = new ErrorConsumer(8, this, view);
        p_2 pagesWithErrors = new p_2<>(mappedPages, emptyConsumer, pageErrorConsumer, emptyAction);
        app.feedback.FeedbackResultMapper resultDispatcher = new app.feedback.FeedbackResultMapper(2, this, view);
        // Page results go to JourneyResultHandler with index 1, while the initial load, retry and
        // scroll chains pass index 0 to the same class.
        addDetachDisposable(new d1_2<>(pagesWithErrors, resultDispatcher).subscribe(new JourneyResultHandler(this, view, 1), new CallbackDispatcher(20, this, view)));

        // Retry chain order: clicks pass RetryFunction(4), the view's callbacks,
        // JourneysPresenterFunction2, JourneyPresenterHandler(0) and ErrorConsumer(8). They are
        // then wrapped by c1 and ItemPredicate(5), and JourneyListMapper turns them into a reload.
        f0_2 retryClicks = view.getRetryClicks();
        RetryFunction retryFunction = new RetryFunction(4, this);
        s0_2 retries = new w_2<>(retryClicks, retryFunction).C(mainScheduler);
        JourneyViewCallbacks retryConsumer = new JourneyViewCallbacks(view, 1);
        p_2 handledRetries = new p_2<>(retries, retryConsumer, emptyConsumer, emptyAction);
        JourneysPresenterFunction2 retryMapper = new JourneysPresenterFunction2(this, 0);
        s0_2 retryResults = new io.reactivex.internal.operators.observable.a0_2<>(handledRetries, retryMapper).C(mainScheduler);
        JourneyPresenterHandler retryHandler = new JourneyPresenterHandler(this, view, 0);
        p_2 handledResults = new p_2<>(retryResults, retryHandler, emptyConsumer, emptyAction);
        ErrorConsumer retryErrorConsumer = new ErrorConsumer(8, this, view);
        p_2 resultsWithErrors = new p_2<>(handledResults, emptyConsumer, retryErrorConsumer, emptyAction);
        c1 retryStream = new c1<>(resultsWithErrors);
        ItemPredicate itemPredicate = new ItemPredicate(5);
        i reloads = new w_2<>(retryStream, itemPredicate).s(new JourneyListMapper(this, 1));
        DispatchingCallback reloadCallback = new DispatchingCallback(15, this);
        // Reloads end in the same JourneyResultHandler(0) and DispatchingConsumer(8) pair that
        // loadJourneys uses, so a retry result is delivered the way a fresh first load is.
        addDetachDisposable(new p_2<>(reloads, reloadCallback, emptyConsumer, emptyAction).subscribe(new JourneyResultHandler(this, view, 0), new jalvano.DispatchingConsumer(8, this, view)));

        // getScrollEvents is subscribed here and again below. Each call makes a separate
        // subscription, and only this one switches to mainScheduler before reaching the view.
        addDetachDisposable(view.getScrollEvents().C(mainScheduler).subscribe(new JourneyViewCallbacks(view, 2)));
        // Journey events from the vehicle stream are mapped to rows by JourneyDetailsMapper and
        // reach the view through the same result handler as a fresh load.
        addDetachDisposable(vehicleUpdates.journeyEvents().s(new JourneyDetailsMapper(this, view, 0)).C(mainScheduler).subscribe(new JourneyResultHandler(this, view, 0)));
        // Date format changes go straight to the view consumer with no switch to mainScheduler,
        // unlike the other streams here.
        addDetachDisposable(dataStore.getDateFormatChanges().subscribe(new animation.ConnectivityBinding(20, view)));

        // Second scroll subscription: JourneyLoadFilter and ScrollFunction(19) run before
        // JourneyListMapper builds the result on mainScheduler.
        f0_2 listScrolls = view.getScrollEvents();
        JourneyLoadFilter scrollMapper = new JourneyLoadFilter(this, 0);
        w_2 mappedScrolls = new w_2<>(listScrolls, scrollMapper);
        ScrollFunction scrollFunction = new ScrollFunction(19, this);
        addDetachDisposable(new p_2<>(mappedScrolls, scrollFunction, emptyConsumer, emptyAction).s(new JourneyListMapper(this, view, 0)).C(mainScheduler).subscribe(new JourneyResultHandler(this, view, 0), new jalvano.DispatchingConsumer(8, this, view)));
        // The delete requests above are handled only while no journey is being deleted; the
        // pull-to-refresh stream below goes through the same check to ActionConsumer.
        p_2 listScrollEvents = view.getListScrollEvents();
        // A separate JourneyLoadFilter instance with the same arguments as the one used for
        // scrolls.
        JourneyLoadFilter loadFilter = new JourneyLoadFilter(this, 0);
        addDetachDisposable(new w_2<>(listScrollEvents, loadFilter).subscribe(new ActionConsumer(27, this)));

        // DispatchConsumer 27 here is bound to the view, not to the presenter, unlike
        // ActionConsumer 27 just above.
        addDetachDisposable(view.getRefreshEvents().subscribe(new jalvano.DispatchConsumer(27, view)));
        addDetachDisposable(view.getItemClicks().subscribe(new JourneysPresenterConsumer(this, view, 1)));
        // The filter bar's remove clicks reset the range to today and list the journeys again.
        f4.a_2 visibilityChanges = view.getVisibilityChanges();
        ChainedCallback visibilityHandler = new ChainedCallback(6, this, view);
        addDetachDisposable(new p_2<>(visibilityChanges, visibilityHandler, emptyConsumer, emptyAction).subscribe(new ViewConsumer(20, view)));
        // Each click from the view's click subject is combined with the map provider store's
        // providerSubject by ZipFunction(10) and delivered on mainScheduler.
        addDetachDisposable(view.getClickSubject().S(scheduler.providerSubject, new ZipFunction(10)).C(mainScheduler).subscribe(new LambdaDispatcher(16, view)));
        // Network status and the store's selectedItemSubject are combined by
        // RemoteStreamFunctions(3), so a change in either one updates the view.
        addDetachDisposable(i.f(mapProviderSwitcher.observeNetworkStatus(), model.selectedItemSubject, new RemoteStreamFunctions(3)).C(mainScheduler).subscribe(new JourneyViewCallbacks(view, 0)));
        // Runs synchronously after all subscriptions are in place. The empty state shows whenever
        // the store has no selected item at that moment.
        if (model.selectedItem == null) {
            view.showEmptyState();
        }
    }

    /**
     * Pairs a journey row with a map provider, the same two values that openMap takes.
     */
    public static final class JourneyMapItem {
        public final JourneyDetailsItem item;
        public final MapProviders provider;

        public JourneyMapItem(JourneyDetailsItem item, MapProviders provider) {
            this.item = item;
            this.provider = provider;
        }
    }


    /**
     * Input to mapJourneys, which reads all three fields: units from userInfo, market from
     * vehicleAttributes, and the journeys list both for the rows and for the cursor.
     */
    public static final class JourneysData {
        public final UserInfo userInfo;
        public final List<Journey> journeys;
        public final VehicleAttributes vehicleAttributes;

        public JourneysData(final UserInfo userInfo,
                     final List<Journey> journeys,
                     final VehicleAttributes vehicleAttributes) {
            this.userInfo = userInfo;
            this.journeys = journeys;
            this.vehicleAttributes = vehicleAttributes;
        }
    }

    /**
     * Drives the view through setLoadingState, updateJourneys and showJourneys.
     */
    public enum LoadingState {
        ERROR,
        COMPLETE,
        COMPLETE_FILTER,
        LOADING,
        IDLE;


        /**
         * Returns true only for IDLE and LOADING; ERROR, COMPLETE and COMPLETE_FILTER return
         * false.
         */
        public static boolean isLoading(LoadingState state) {
            return (state == IDLE) || (state == LOADING);
        }
    }

    /**
     * A list of rows together with whether journey privacy is on, which picks the empty-list text.
     */
    public static final class JourneyItemsState {

        public final List<JourneyListItem> items;
        public final boolean emptyStateInfo;

        public JourneyItemsState(final List<JourneyListItem> items,
                    final boolean emptyStateInfo) {
            this.items = items;
            this.emptyStateInfo = emptyStateInfo;
        }
    }

    /**
     * Pairs an epoch-millisecond timestamp with the day range it belongs to.
     */
    public static final class TimestampedState {

        public final long timestamp;
        public final JourneyStore.DayRange dayRange;

        public TimestampedState(final long timestamp, final JourneyStore.DayRange dayRange) {
            this.timestamp = timestamp;
            this.dayRange = dayRange;
        }
    }

    /**
     * Contract the presenter drives. The getters supply the input streams that onViewAttached
     * subscribes to, and the void methods are commands the presenter calls.
     */
    public interface JourneysView2 {
        i<Object> getItemClicks();

        i<kotlin.Unit> getRefreshEvents();

        f0_2 getScrollEvents();

        p_2 getListScrollEvents();

        f0_2 getRetryClicks();

        /**
         * Subscribed in onViewAttached and combined with the map provider store's providerSubject.
         */
        io.reactivex.subjects.b_2 getClickSubject();

        /**
         * Its emissions are debounced for 300 ms before a further page is requested.
         */
        io.reactivex.subjects.b_2 getLoadMoreSubject();

        f4.a_2 getVisibilityChanges();

        void refreshJourneys();

        void showRetry();

        void setLoadingState(LoadingState loadingState);

        void updateJourneys(List<JourneyListItem> items, LoadingState loadingState);

        void showJourneys(List<JourneyListItem> items, LoadingState loadingState);

        void showNoNetwork();

        void hideProgress();

        void showList();

        void showEmptyState();

        void showError();

        void setFilterVisible(boolean visible);

        void openMap(JourneyDetailsItem item, MapProviders mapProviders);

        void showDialog();

        void dismissDialog();

        void clearSelection();

        void setSelectedDayRange(JourneyStore.DayRange dayRange);

        void clearScroll();

        void resetFilter();

        void setSwipingEnabled(boolean enabled);

        void showSwipeHint();

        void navigateBack();

        void setRecyclerViewEnabled(boolean enabled);

        void setProgressVisible(boolean visible);

        void setRefreshing(boolean refreshing);

        void clearJourneys();

        void showJourneyList();

        void showActiveFilter(JourneyStore.DayRange range);

        void showNoConnection();

        void showNoJourneys(boolean preAppStart);

        void showFiltersHaveNoJourneys();

        void openExportActivity();

        /** Empties the list before a fresh first page. */
        default void resetState() {
            clearJourneys();
        }

        /** Adds a further page below the rows already shown. */
        default void appendJourneys(List<JourneyListItem> items, LoadingState loadingState) {
            updateJourneys(items, loadingState);
        }

        /** Brings the list back; hiding is left to the empty-state call that follows. */
        default void setJourneysVisible(boolean visible) {
            if (visible) {
                showJourneyList();
            }
        }

        /**
         * These defaults only forward to the abstract methods, so an implementation needs to
         * supply only the abstract set. Overriding a default changes the behaviour only for
         * callers of that short name.
         */
        default void showDayRange(JourneyStore.DayRange dayRange) {
            showActiveFilter(dayRange);
        }

        default void showNoFilterResults() {
            showFiltersHaveNoJourneys();
        }

        default void showOfflineState() {
            showNoConnection();
        }

        /**
         * Forwards to openExportActivity.
         */
        default void showShareJourneys() {
            openExportActivity();
        }

        /**
         * Equivalent to setRefreshing(false).
         */
        default void stopRefreshing() {
            setRefreshing(false);
        }
    }
}
