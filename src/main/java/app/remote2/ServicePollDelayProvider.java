/*
 * Builds a new ServicePollDelay on every call to get, drawing one value from each held provider in
 * the order that class's constructor expects. Twelve providers come in through the constructor.
 * The date utility and the remote-function events are fixed shared instances assigned there, which
 * is why there are more fields than parameters.
 */
package app.remote2;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.di3.DateUtilsProvider;
import app.di3.DateUtils;
import app.logging.NetworkEventPublisher;
import app.provider.Provider;
import app.remote.vehicle.RemoteScreenRepository;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import inject.ScopedProvider;

/**
 * Provider for ServicePollDelay.
 */
public final class ServicePollDelayProvider implements ScopedProvider {
  public final Provider<AuthSession> clientProvider;
  public final Provider<RemoteFunctionApi> remoteServiceProvider;
  public final Provider<VehicleRepository> repositoryProvider;
  public final Provider<PinRepository> networkProvider;
  public final Provider<RemoteScreenRepository> tokenProvider;
  /**
   * Fixed to DateUtilsProvider.Holder.instance in the constructor; no parameter feeds it.
   */
  public final Provider<DateUtils> schedulerProvider;
  public final Provider<AnalyticsTracker> authProvider;
  public final Provider<SubscriptionsScope> sessionProvider;
  public final Provider<io.reactivex.n_2> rxProvider;
  public final Provider<NetworkEventPublisher> configProvider;
  /**
   * Like schedulerProvider, this is fixed to RemoteFunctionEventsFactory.InstanceHolder.INSTANCE
   * in the constructor and has no parameter of its own.
   */
  public final Provider<RemoteFunctionEvents> dataProvider;
  public final Provider<VehicleHealthPresenter> journeyProvider;
  public final Provider<VehicleStreams> dataProviderB;
  public final Provider<LocaleProvider> pinProvider;

  /**
   * Raw Provider parameters are assigned to typed fields, so a provider of the wrong type is not
   * caught here. The mismatch surfaces as a ClassCastException when get passes its value to the
   * ServicePollDelay constructor.
   */
  public ServicePollDelayProvider(
      Provider clientProvider,
      Provider remoteServiceProvider,
      Provider repositoryProvider,
      Provider networkProvider,
      Provider tokenProvider,
      Provider authProvider,
      Provider sessionProvider,
      Provider rxProvider,
      Provider configProvider,
      Provider journeyProvider,
      Provider dataProviderB,
      Provider pinProvider
  ) {
    this.clientProvider = clientProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkProvider = networkProvider;
    this.tokenProvider = tokenProvider;
    this.schedulerProvider = DateUtilsProvider.Holder.instance;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.rxProvider = rxProvider;
    this.configProvider = configProvider;
    this.dataProvider = RemoteFunctionEventsFactory.InstanceHolder.INSTANCE;
    this.journeyProvider = journeyProvider;
    this.dataProviderB = dataProviderB;
    this.pinProvider = pinProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow ServicePollDelay's constructor order, where scheduler2 sits sixth, between
    // token and auth. rxProvider feeds scheduler and pinProvider feeds localeProvider, and each
    // provider's get runs once per call.
    return new ServicePollDelay(
        /*client*/ clientProvider.get(),
        /*remoteService*/ remoteServiceProvider.get(),
        /*repository*/ repositoryProvider.get(),
        /*network*/ networkProvider.get(),
        /*token*/ tokenProvider.get(),
        /*scheduler2*/ schedulerProvider.get(),
        /*auth*/ authProvider.get(),
        /*session*/ sessionProvider.get(),
        /*scheduler*/ rxProvider.get(),
        /*config*/ configProvider.get(),
        /*data*/ dataProvider.get(),
        /*journeyViewModel*/ journeyProvider.get(),
        /*dataProviderB*/ dataProviderB.get(),
        /*localeProvider*/ pinProvider.get()
    );
  }
}
