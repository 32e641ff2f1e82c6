/*
 * Drives the unit-preferences screen. On attach it reports the screen to the navigator, feeds a
 * settings value to the view, and builds reactive chains from the user info, the cached charge
 * rates and six view streams. stateSubject is the state these chains share: it is handed to
 * LocationForwarder and ConnectivityForwarder on two chains and read back by two others, one
 * pairing it with units for the view and one joining it to each click. Clicks are then joined with
 * the locale and passed to MultiDispatcher, and the results and errors go back to the view. Every
 * subscription is registered with addDetachDisposable.
 */
package com.prireto.jaguar.feature.more.preference;

import app.remote2.ActionConsumer;
import app.remote2.MultiFunction;
import app.remote2.MultiFunctionAdapter;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import app.remote.vehicle.RxDispatcher;

import app.callback.CombinedResultFunction;
import app.callback.MultiDispatcher;

import animation.LoggingConsumer;
import animation.SwitchFunction;

import app.mapping.ConsumerDispatch;
import app.mapping.ErrorConsumer;
import app.mapping.PairFactory;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.q1_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.n_2;

import account.requests.ResponseMapperFunction;

import app.navigation.intents.ScreenNavigator;
import app.di.providers5.VehicleTypesViewModel;
import app.user.UserInfoRepository;
import analytics.AnalyticsTracker;
import chargebutton.ViewActionConsumer;
import analytics.DispatchFunction;
import app.auth.tokens.DispatchHandler;
import app.provider.ActionHandler;
import app.provider.CallbackDispatcher;
import util.ListUtils;
import app.toggle.ToggleCallbacks;
import app.map.LocationForwarder;
import app.map.ConnectivityForwarder;
import app.units.UnitsOfMeasurement;
import handlers.ErrorLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PreferencePresenter extends BasePresenter {

  /**
   * Shared between chains: given to both forwarders and consumed by the i.f pairing with units and
   * by the click chain's S step, so all four work on this one subject.
   */
  public final io.reactivex.subjects.a_2<UnitsOfMeasurement> stateSubject = new io.reactivex.subjects.a_2<>();
  public final UserInfoRepository repository;
  public final VehicleTypesViewModel settingsStore;
  public final ScreenNavigator navigator;
  public final AnalyticsTracker analytics;
  public final n_2 uiScheduler;
  /**
   * Used only for the 1000 ms click window; every result is brought back with C on uiScheduler.
   */
  public final n_2 workerScheduler;

  public PreferencePresenter(
      UserInfoRepository repository,
      ScreenNavigator navigator,
      AnalyticsTracker analytics,
      n_2 uiScheduler,
      n_2 workerScheduler,
      VehicleTypesViewModel settingsStore) {
    this.repository = repository;
    this.settingsStore = settingsStore;
    this.navigator = navigator;
    this.analytics = analytics;
    this.uiScheduler = uiScheduler;
    this.workerScheduler = workerScheduler;
  }

  @Override
  public final void onViewAttached(Object view) {
    PreferenceView preferenceView = (PreferenceView) view;
    // Reported before any subscription is made, so it happens on every attach whatever the streams
    // below do.
    navigator.navigateTo(Screen.UNIT_PREFERENCES);
    // Independent chain: the settings store's Maybe, passed through C on the UI scheduler, goes to
    // ViewActionConsumer with the view.
    addDetachDisposable(
        settingsStore.getMaybe().C(uiScheduler).subscribe(new ViewActionConsumer(10, preferenceView)));

    // Units built from the user info, combined with the latest charge rates
    q0_2 userInfo = repository.getUserInfo();
    MultiFunction userInfoMapper = new MultiFunction(0);
    q0_2 mappedUserInfo = new q0_2<>(userInfo, userInfoMapper);
    ResponseMapperFunction responseMapper = new ResponseMapperFunction(24);
    // The user info passes two mappers, MultiFunction and then ResponseMapperFunction, and is then
    // joined by S with the charge-rate cache's observed stream, with PairFactory(12) building the
    // joined value.
    w1_2 unitsWithRates =
        new q0_2<>(mappedUserInfo, responseMapper)
            .S(repository.chargeRateCache.observe(), new PairFactory(12));
    LoggingConsumer unitsLogger = new LoggingConsumer(24);
    io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
    io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
    // units is built once here and reused by three chains below: the combined view state, the
    // units forwarder and the i.f pairing with stateSubject.
    i units = new p_2<>(unitsWithRates, unitsLogger, emptyConsumer, emptyAction);

    q0_2 unitsChanges = preferenceView.observeUnits();
    q0_2 itemChanges = preferenceView.observeItems();
    q0_2 notificationChanges = preferenceView.observeNotifications();
    MultiFunctionAdapter unitsAdapter = new MultiFunctionAdapter(16);
    // Joins seven sources into one value through ListUtils: the six view streams plus units
    // adapted by MultiFunctionAdapter. The result is moved to the UI scheduler before it is
    // forwarded.
    s0_2 combined =
        i.e(
                unitsChanges,
                itemChanges,
                notificationChanges,
                new q0_2<>(units, unitsAdapter),
                preferenceView.observeRegion(),
                preferenceView.observeState(),
                preferenceView.observeLocale(),
                new ListUtils())
            .C(uiScheduler);
    LocationForwarder stateForwarder = new LocationForwarder(stateSubject, 1);
    p_2 forwardedState = new p_2<>(combined, stateForwarder, emptyConsumer, emptyAction);
    SwitchFunction switchFunction = new SwitchFunction(20);
    // SwitchFunction maps the forwarded state. ErrorConsumer receives the presenter and view, and
    // RxDispatcher(24) takes the error slot.
    addDetachDisposable(
        new q0_2<>(forwardedState, switchFunction)
            .subscribe(new ErrorConsumer(19, this, preferenceView), new RxDispatcher(24)));

    s0_2 observedUnits = units.C(uiScheduler);
    ConnectivityForwarder unitsForwarder = new ConnectivityForwarder(stateSubject, 1);
    addDetachDisposable(
        new p_2<>(observedUnits, unitsForwarder, emptyConsumer, emptyAction)
            .subscribe(new app.journey.map.ActionConsumer(25, preferenceView)));
    // Pairs units with stateSubject through PairFactory(11), so ActionHandler with the view
    // receives both on the UI scheduler.
    addDetachDisposable(
        i.f(units, stateSubject, new PairFactory(11))
            .C(uiScheduler)
            .subscribe(new ActionHandler(4, preferenceView)));

    // Clicks are timed by M over a 1000 ms window on workerScheduler before any handler sees them.
    q1_2 clicks =
        preferenceView.observeClicks().M(1000L, TimeUnit.MILLISECONDS, workerScheduler);
    DispatchHandler clickHandler = new DispatchHandler(9, this);
    // Each click first reaches DispatchHandler with the presenter. It is then joined by S with
    // stateSubject through DispatchFunction(12) and moved back to the UI scheduler.
    s0_2 clicksWithState =
        new p_2<>(clicks, clickHandler, emptyConsumer, emptyAction)
            .S(stateSubject, new DispatchFunction(12))
            .C(uiScheduler);
    CallbackDispatcher stateCallback = new CallbackDispatcher(7, preferenceView);
    // CallbackDispatcher sees each click with its state, then S joins the view's locale stream via
    // CombinedResultFunction(4).
    w1_2 clicksWithLocale =
        new p_2<>(clicksWithState, stateCallback, emptyConsumer, emptyAction)
            .S(preferenceView.observeLocale(), new CombinedResultFunction(4));
    MultiDispatcher updateMapper = new MultiDispatcher(9, this);
    s0_2 updates = new a0_2<>(clicksWithLocale, updateMapper).C(uiScheduler);
    ConsumerDispatch errorHandler = new ConsumerDispatch(14, this, preferenceView);
    // errorHandler is passed in the second consumer slot of p_2, while the other p_2 wrappers here
    // pass their handler first. c1 then wraps the chain before ActionConsumer and ErrorLogger
    // subscribe.
    p_2 handledUpdates = new p_2<>(updates, emptyConsumer, errorHandler, emptyAction);
    addDetachDisposable(
        new c1<>(handledUpdates)
            .subscribe(new ActionConsumer(14, this, preferenceView), new ErrorLogger(29)));
  }

  /**
   * Contract the presenter needs from its screen: the observe methods are the inputs to the chains
   * in onViewAttached, and the rest are commands for showing results.
   */
  public interface PreferenceView {
    void refreshUi();

    void setBusy(boolean busy);

    void showItem(UnitsOfMeasurement units);

    q0_2 observeItems();

    q0_2 observeLocale();

    q0_2 observeUnits();

    q0_2 observeNotifications();

    void setEnabled(boolean enabled);

    void showOptions(List<UnitsOfMeasurement.ConsumptionPair> options);

    void setSwitchEnabled(boolean enabled);

    q0_2 observeRegion();

    void showLoading();

    void setSwitchChecked(boolean checked);

    void showError();

    void updateItem(UnitsOfMeasurement units, ArrayList items);

    void navigateBack();

    i<Object> observeClicks();

    void setToggle(boolean toggled);

    void dismiss3();

    q0_2 observeState();
  }

  /**
   * Mutable holder for one UnitsOfMeasurement; item can be replaced after construction.
   */
  public static final class ItemHolder {
    public UnitsOfMeasurement item;

    public ItemHolder(UnitsOfMeasurement item) {
      this.item = item;
    }
  }
}
