/*
 * Builds a new TargetTemperaturePresenter on every get() call, asking each of ten injected sources
 * once per call for its value. Nothing here caches a presenter. The constructor accepts the
 * sources untyped and stores them under typed fields with unchecked assignment, so a miswired
 * source is not caught at compile time. The last source is declared as ApiServiceFactory and
 * supplies the temperature formatter.
 */
package app.climate4;

import app.climate.TemperatureFormatter;
import app.climate.analytics.ClimateTracker;
import app.remote2.SelectedClimateManager;
import app.user.UserInfoRepository;

import climate.ClimateTargetObservableBuilder;
import climate.ClimateTargetStatusProvider;
import climate.TemperatureProvider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.websocket.ApiServiceFactory;

import io.reactivex.Scheduler;

public final class TargetTemperaturePresenterFactory implements bg.b_2 {
  /**
   * Each field feeds the presenter constructor argument in the matching position in get(). The two
   * Scheduler fields share a type, so swapping them would still compile.
   */
  public final cg.a_2<VehicleRepository> vehicleRepositoryProvider;
  public final cg.a_2<TemperatureProvider> targetTemperatureUseCaseProvider;
  public final cg.a_2<ClimateTargetStatusProvider> evTargetTemperatureUseCaseProvider;
  public final cg.a_2<ClimateTargetObservableBuilder> fetchTargetTemperatureUseCaseProvider;
  public final cg.a_2<UserInfoRepository> userInfoRepositoryProvider;
  public final cg.a_2<SelectedClimateManager> selectClimateRepositoryProvider;
  public final cg.a_2<ClimateTracker> analyticsProvider;
  public final cg.a_2<Scheduler> computationSchedulerProvider;
  public final cg.a_2<Scheduler> uiSchedulerProvider;
  public final cg.a_2<TemperatureFormatter> targetTemperatureFormatterProvider;

  @SuppressWarnings("unchecked")
  public TargetTemperaturePresenterFactory(
      cg.a_2 vehicleRepositoryProvider,
      cg.a_2 targetTemperatureUseCaseProvider,
      cg.a_2 evTargetTemperatureUseCaseProvider,
      cg.a_2 fetchTargetTemperatureUseCaseProvider,
      cg.a_2 userInfoRepositoryProvider,
      cg.a_2 selectClimateRepositoryProvider,
      cg.a_2 analyticsProvider,
      cg.a_2 computationSchedulerProvider,
      cg.a_2 uiSchedulerProvider,
      ApiServiceFactory targetTemperatureFormatterProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.targetTemperatureUseCaseProvider = targetTemperatureUseCaseProvider;
    this.evTargetTemperatureUseCaseProvider = evTargetTemperatureUseCaseProvider;
    this.fetchTargetTemperatureUseCaseProvider = fetchTargetTemperatureUseCaseProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.selectClimateRepositoryProvider = selectClimateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.targetTemperatureFormatterProvider = targetTemperatureFormatterProvider;
  }

  @Override
  public final Object get() {
    // Arguments must follow the presenter constructor's order. The computation scheduler comes
    // before the UI scheduler, and because both are Scheduler, a swap would compile yet give each
    // scheduler the other's role.
    return new TargetTemperaturePresenter(
        vehicleRepositoryProvider.get(),
        targetTemperatureUseCaseProvider.get(),
        evTargetTemperatureUseCaseProvider.get(),
        fetchTargetTemperatureUseCaseProvider.get(),
        userInfoRepositoryProvider.get(),
        selectClimateRepositoryProvider.get(),
        analyticsProvider.get(),
        computationSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        targetTemperatureFormatterProvider.get());
  }
}
