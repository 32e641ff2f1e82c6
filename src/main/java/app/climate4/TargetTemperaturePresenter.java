/*
 * Presents a target temperature to a View2. Both attachView and onViewAttached subscribe to
 * selected-climate changes from SelectedClimateManager, passing them with a 300 ms argument and
 * the computation scheduler before the handler objects. onViewAttached also observes two subjects
 * of temperature-plus-user-info pairs and the view's increase and decrease taps, and gives the
 * first three of those streams uiScheduler. renderTemperature formats a pair's temperature with
 * the user's preferences and uses its server value to choose a hot, cold or normal display. Each
 * subscription is handed to viewDisposables or PresenterDisposables and is never kept in a field.
 */
package app.climate4;

import app.actions.ActionConsumers;
import app.climate.TemperatureFormatter;
import app.climate.analytics.ClimateTracker;
import app.consumers.PresenterViewConsumer;
import app.disposal.PresenterDisposables;
import app.expiry.LambdaDispatcher;
import app.flow.FlowFunctions;
import app.forward.ForwardConsumers;
import app.handlers.ClimateHandlers;
import app.lifecycle.LifecycleCallbacks;
import app.remote2.PresenterCallbacks;
import app.remote2.SelectedClimateManager;
import app.render.RenderConsumers;
import app.toggle.ToggleCallbacks;
import app.toggle.ToggleCombiner;
import app.user.UserInfoRepository;

import climate.ClimateTargetObservableBuilder;
import climate.ClimateTargetStatusProvider;
import climate.TemperatureProvider;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.p1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;

import java.util.concurrent.TimeUnit;

public final class TargetTemperaturePresenter
    extends BasePresenter<TargetTemperaturePresenter.View2> {

  /**
   * This class's own methods read only selectClimateRepository, userInfoRepository, the two
   * schedulers and the formatter. The other injected fields are public, so the objects that are
   * handed this can reach them.
   */
  public final VehicleRepository vehicleRepository;
  public final TemperatureProvider targetTemperatureUseCase;
  public final ClimateTargetStatusProvider evTargetTemperatureUseCase;
  public final ClimateTargetObservableBuilder fetchTargetTemperatureUseCase;
  public final UserInfoRepository userInfoRepository;
  public final SelectedClimateManager selectClimateRepository;
  public final ClimateTracker analytics;
  public final Scheduler computationScheduler;
  public final Scheduler uiScheduler;
  public final TemperatureFormatter targetTemperatureFormatter;
  /**
   * Both subjects are observed on uiScheduler in onViewAttached, where slot 0 reads the default
   * one and slot 1 this one. This class's own methods put no values into either.
   */
  public final io.reactivex.subjects.a_2<TemperatureAndUserInfo> temperatureAndUserInfoSubject = new io.reactivex.subjects.a_2<>();
  public final io.reactivex.subjects.a_2<TemperatureAndUserInfo> defaultTemperatureAndUserInfoSubject = new io.reactivex.subjects.a_2<>();

  public TargetTemperaturePresenter(VehicleRepository vehicleRepository,
      TemperatureProvider targetTemperatureUseCase,
      ClimateTargetStatusProvider evTargetTemperatureUseCase,
      ClimateTargetObservableBuilder fetchTargetTemperatureUseCase,
      UserInfoRepository userInfoRepository,
      SelectedClimateManager selectClimateRepository,
      ClimateTracker analytics,
      Scheduler computationScheduler,
      Scheduler uiScheduler,
      TemperatureFormatter targetTemperatureFormatter) {
    this.vehicleRepository = vehicleRepository;
    this.targetTemperatureUseCase = targetTemperatureUseCase;
    this.evTargetTemperatureUseCase = evTargetTemperatureUseCase;
    this.fetchTargetTemperatureUseCase = fetchTargetTemperatureUseCase;
    this.userInfoRepository = userInfoRepository;
    this.selectClimateRepository = selectClimateRepository;
    this.analytics = analytics;
    this.computationScheduler = computationScheduler;
    this.uiScheduler = uiScheduler;
    this.targetTemperatureFormatter = targetTemperatureFormatter;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final void attachView(View2 view) {
    super.attachView(view);

    // The same 300 ms value and computationScheduler are repeated in onViewAttached. The two
    // chains subscribe to onSelectedClimateChanged separately, so changing one leaves the other as
    // it is.
    io.reactivex.internal.operators.observable.i selectedClimate = selectClimateRepository.onSelectedClimateChanged()
        .p()
        .n(300L, TimeUnit.MILLISECONDS, computationScheduler);
    Observable temperatureUpdates = new p1_2<>(selectedClimate, new FlowFunctions(7, this))
        .K(new PresenterCallbacks(1, this));
    ToggleCallbacks callbacks = new ToggleCallbacks(24);
    io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
    io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
    // The disposable exists only in viewDisposables, so nothing else in this class can dispose of
    // this subscription.
    Disposable temperatureSubscription = new p_2<>(temperatureUpdates, emptyConsumer, callbacks, emptyAction)
        .subscribe();
    viewDisposables.c(temperatureSubscription);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final void onViewAttached(View2 view) {
    // The array has five slots, filled by index below and passed together. Adding a stream needs a
    // larger array; otherwise an unfilled slot is passed on as null.
    Disposable[] disposables = new Disposable[5];
    disposables[0] = defaultTemperatureAndUserInfoSubject.C(uiScheduler)
        .subscribe(new ForwardConsumers(3, this));

    // Unlike slot 0, this stream is wrapped in q with the empty consumer and a LifecycleCallbacks
    // that holds both the presenter and the view, before PresenterViewConsumer receives it.
    s0_2 observedTemperature = temperatureAndUserInfoSubject.C(uiScheduler);
    LifecycleCallbacks lifecycleCallback = new LifecycleCallbacks(4, this, view);
    io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
    disposables[1] = new q<>(observedTemperature, emptyConsumer, lifecycleCallback)
        .subscribe(new PresenterViewConsumer(13, this, view));

    io.reactivex.internal.operators.observable.i selectedClimate = selectClimateRepository.onSelectedClimateChanged()
        .p()
        .n(300L, TimeUnit.MILLISECONDS, computationScheduler);
    // Slot 2 reads the selected climate again through ClimateHandlers and TemperatureFunctions. It
    // then gives S the user info from getUserInfo() with ToggleCombiner(11), and applies
    // uiScheduler before RenderConsumers receives the result.
    Disposable temperatureChangedSubscription = new q0_2<>(selectedClimate, new ClimateHandlers(21, this))
        .K(new TemperatureFunctions(0, this))
        .S(userInfoRepository.getUserInfo(), new ToggleCombiner(11))
        .C(uiScheduler)
        .subscribe(new RenderConsumers(2, this));
    disposables[2] = temperatureChangedSubscription;

    // No scheduler is given for the increase and decrease taps, unlike slots 0 to 2, so their
    // consumers get events straight from the view's subjects.
    disposables[3] = view.onTemperatureIncrease().subscribe(new LambdaDispatcher(29, this));

    disposables[4] = view.onTemperatureDecrease().subscribe(new ActionConsumers(14, this));

    PresenterDisposables.addViewEventDisposables(this, disposables);
  }

  public final void renderTemperature(View2 view,
      TemperatureAndUserInfo temperatureAndUserInfo) {
    Temperature targetTemperature = temperatureAndUserInfo.targetTemperature;
    // The string is formatted once and shared by all three branches. A null userInfo would throw a
    // NullPointerException here, before any branch is reached.
    String formattedTemperature = targetTemperatureFormatter.formatTemperature(targetTemperature, temperatureAndUserInfo.userInfo.getUserPreferences());

    // Server values of 57 and above are hot, 31 and below are cold.
    if (targetTemperature.getServerValue() >= 57) {
      // Example: a server value of 57 comes here, while 56 goes to the normal branch.
      view.showHotTemperature(targetTemperature, formattedTemperature);
    } else if (targetTemperature.getServerValue() <= 31) {
      // A value of 31 comes here and 32 does not, so the normal band is server values 32 to 56
      // inclusive.
      view.showColdTemperature(targetTemperature, formattedTemperature);
    } else {
      view.showNormalTemperature(targetTemperature, formattedTemperature);
    }
  }

  /**
   * onViewAttached subscribes to the two tap subjects. Each show method receives both the raw
   * Temperature and the already formatted string.
   */
  public interface View2 {
    io.reactivex.subjects.b_2 onTemperatureIncrease();

    void showColdTemperature(Temperature targetTemperature, String formattedTemperature);

    io.reactivex.subjects.b_2 onTemperatureDecrease();

    void showNormalTemperature(Temperature targetTemperature, String formattedTemperature);

    void showHotTemperature(Temperature targetTemperature, String formattedTemperature);
  }

  public static final class TemperatureAndUserInfo {

    public final Temperature targetTemperature;
    public final UserInfo userInfo;

    /**
     * The constructor takes userInfo first, the reverse of the field order. Because the two types
     * differ, a swapped call will not compile.
     */
    public TemperatureAndUserInfo(UserInfo userInfo, Temperature targetTemperature) {
      this.targetTemperature = targetTemperature;
      this.userInfo = userInfo;
    }
  }
}
