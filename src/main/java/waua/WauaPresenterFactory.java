/*
 * Builds a WauaPresenter on demand from eight injected providers. Each get call pulls one value
 * from every provider, in the order of the presenter's constructor parameters, and passes them
 * straight to a new WauaPresenter, so a separate presenter is created per call and whether its
 * dependencies are shared depends on the providers.
 */
package waua;

import analytics.AnalyticsTracker;

import app.di5.NotificationsProviderFactory;
import app.main2.PinSource;
import app.main2.PinStatusUseCase;
import app.vehicle.security.DependencyGraph;
import app.vehicle.status.VehicleReadinessUseCase;
import app.vehicle.status.VehicleRefreshCompletableUseCase;
import app.vehicle.status.WauaStatusFlowUseCase;
import app.vehicle.status.WauaVehicleUseCase;

import cg.a_2;

import inject.ScopedProvider;

import io.reactivex.n_2;

public final class WauaPresenterFactory implements ScopedProvider {

  public final a_2<AnalyticsTracker> analyticsProvider;
  public final a_2<VehicleRefreshCompletableUseCase> refreshWauaStatusUseCaseProvider;
  public final a_2<WauaStatusFlowUseCase> observeWauaStatusUseCaseProvider;
  public final a_2<WauaVehicleUseCase> enableWauaUseCaseProvider;
  public final a_2<VehicleReadinessUseCase> disableWauaUseCaseProvider;
  public final a_2<PinSource> observeValidPinUseCaseProvider;
  public final a_2<PinStatusUseCase> checkHasValidPinUseCaseProvider;
  public final a_2<n_2> uiSchedulerProvider;

  /**
   * Takes concrete DependencyGraph and NotificationsProviderFactory providers for the six use-case
   * slots and plain a_2 providers for analytics and the scheduler, storing each as an a_2 of the
   * matching type; nothing is fetched here, so provider errors surface only on get.
   */
  public WauaPresenterFactory(
      a_2 analyticsProvider,
      DependencyGraph.TokenProvider refreshWauaStatusUseCaseProvider,
      DependencyGraph.AuthProvider observeWauaStatusUseCaseProvider,
      DependencyGraph.AccountProvider enableWauaUseCaseProvider,
      NotificationsProviderFactory disableWauaUseCaseProvider,
      DependencyGraph.SettingsProvider observeValidPinUseCaseProvider,
      DependencyGraph.DeviceInfoProvider checkHasValidPinUseCaseProvider,
      a_2 uiSchedulerProvider) {

    this.analyticsProvider = analyticsProvider;
    this.refreshWauaStatusUseCaseProvider = refreshWauaStatusUseCaseProvider;
    this.observeWauaStatusUseCaseProvider = observeWauaStatusUseCaseProvider;
    this.enableWauaUseCaseProvider = enableWauaUseCaseProvider;
    this.disableWauaUseCaseProvider = disableWauaUseCaseProvider;
    this.observeValidPinUseCaseProvider = observeValidPinUseCaseProvider;
    this.checkHasValidPinUseCaseProvider = checkHasValidPinUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final WauaPresenter get() {
    AnalyticsTracker analytics = this.analyticsProvider.get();
    VehicleRefreshCompletableUseCase refreshWauaStatusUseCase =
        this.refreshWauaStatusUseCaseProvider.get();
    WauaStatusFlowUseCase observeWauaStatusUseCase = this.observeWauaStatusUseCaseProvider.get();
    WauaVehicleUseCase enableWauaUseCase = this.enableWauaUseCaseProvider.get();
    VehicleReadinessUseCase disableWauaUseCase = this.disableWauaUseCaseProvider.get();
    PinSource observeValidPinUseCase = this.observeValidPinUseCaseProvider.get();
    PinStatusUseCase checkHasValidPinUseCase = this.checkHasValidPinUseCaseProvider.get();
    n_2 uiScheduler = this.uiSchedulerProvider.get();
    return new WauaPresenter(
        analytics,
        refreshWauaStatusUseCase,
        observeWauaStatusUseCase,
        enableWauaUseCase,
        disableWauaUseCase,
        observeValidPinUseCase,
        checkHasValidPinUseCase,
        uiScheduler);
  }
}
