/*
 * Produces one of two presenters from a single set of twelve providers, chosen by the variant
 * fixed at construction: 0 builds a VehicleHealthPresenter and anything else builds a
 * SignInPresenter. The provider fields are untyped slots. Each branch casts the value from a slot
 * to the type its presenter's constructor needs at that position, so the same slot carries
 * different types per variant. Every call builds a new presenter from a fresh get on every
 * provider.
 */
package app.remote2;

import app.provider.Provider;
import inject.ScopedProvider;

/**
 * Creates a VehicleHealthPresenter for variant 0 and a SignInPresenter for any other variant.
 */
public final class ServiceProvider implements ScopedProvider {
  /**
   * Only 0 is special-cased, so any other value, negative included, selects the sign-in branch.
   */
  public final int variant;
  public final Provider clientProvider;
  public final Provider remoteServiceProvider;
  public final Provider repositoryProvider;
  public final Provider networkProvider;
  public final Provider tokenProvider;
  public final Provider authProvider;
  public final Provider sessionProvider;
  public final Provider schedulerProvider;
  public final Provider configProvider;
  public final Provider dataProvider;
  public final Provider journeyProvider;
  public final Provider pinProvider;

  /**
   * variant comes last, after the twelve providers. The providers are bound by position, so the
   * caller must order them for the branch that variant will pick.
   */
  public ServiceProvider(
      Provider clientProvider,
      Provider remoteServiceProvider,
      Provider repositoryProvider,
      Provider networkProvider,
      Provider tokenProvider,
      Provider authProvider,
      Provider sessionProvider,
      Provider schedulerProvider,
      Provider configProvider,
      Provider dataProvider,
      Provider journeyProvider,
      Provider pinProvider,
      int variant
  ) {
    this.variant = variant;
      this.clientProvider = clientProvider;
      this.remoteServiceProvider = remoteServiceProvider;
      this.repositoryProvider = repositoryProvider;
      this.networkProvider = networkProvider;
      this.tokenProvider = tokenProvider;
      this.authProvider = authProvider;
      this.sessionProvider = sessionProvider;
      this.schedulerProvider = schedulerProvider;
      this.configProvider = configProvider;
      this.dataProvider = dataProvider;
      this.journeyProvider = journeyProvider;
      this.pinProvider = pinProvider;
  }

  @Override
  public final Object get() {
      switch (variant) {
          case 0: {
              // Each cast runs right after its get, so a slot wired for the other variant fails
              // here with a ClassCastException before any presenter is built. For example,
              // remoteServiceProvider must yield a RemoteFunctionApi in this branch.
              final app.auth.AuthSession object1 = (app.auth.AuthSession) this.clientProvider.get();
              final app.remote2.RemoteFunctionApi object2 = (app.remote2.RemoteFunctionApi) this.remoteServiceProvider.get();
              final com.prireto.jaguar.api.vehicle.VehicleRepository object3 = (com.prireto.jaguar.api.vehicle.VehicleRepository) this.repositoryProvider.get();
              final app.biometrics3.PinRepository object4 = (app.biometrics3.PinRepository) this.networkProvider.get();
              final app.remote.vehicle.RemoteScreenRepository object5 = (app.remote.vehicle.RemoteScreenRepository) this.tokenProvider.get();
              final analytics.AnalyticsTracker object6 = (analytics.AnalyticsTracker) this.authProvider.get();
              final app.subscriptions2.SubscriptionsScope object7 = (app.subscriptions2.SubscriptionsScope) this.sessionProvider.get();
              // Like clientProvider, this slot has the same type, io.reactivex.n_2, in both
              // branches; the other ten slots change type.
              final io.reactivex.n_2 object8 = (io.reactivex.n_2) this.schedulerProvider.get();
              final app.logging.NetworkEventPublisher object9 = (app.logging.NetworkEventPublisher) this.configProvider.get();
              final app.remote2.RemoteFunctionEvents object10 = (app.remote2.RemoteFunctionEvents) this.dataProvider.get();
              final app.toggle.VehicleStreams object11 = (app.toggle.VehicleStreams) this.journeyProvider.get();
              final app.ui.LocaleProvider object12 = (app.ui.LocaleProvider) this.pinProvider.get();
              // Values go in slot order, object1 through object12, matching
              // VehicleHealthPresenter's parameter order.
              return new app.remote2.VehicleHealthPresenter(object1, object2, object3, object4, object5, object6, object7, object8, object9, object10, object11, object12);
          }
          default: {
              final app.auth.AuthSession object0 = (app.auth.AuthSession) this.clientProvider.get();
              // From here the slots are read with other types: remoteServiceProvider must yield a
              // NavigationStore and repositoryProvider a SignOutAllUseCase. This branch therefore
              // needs a differently wired provider set than variant 0.
              final store.NavigationStore object1 = (store.NavigationStore) this.remoteServiceProvider.get();
              final app.main2.SignOutAllUseCase object2 = (app.main2.SignOutAllUseCase) this.repositoryProvider.get();
              final com.prireto.jaguar.api.ErrorMapper object3 = (com.prireto.jaguar.api.ErrorMapper) this.networkProvider.get();
              final analytics.AnalyticsTracker object4 = (analytics.AnalyticsTracker) this.tokenProvider.get();
              final app.navigation.intents.ScreenNavigator object5 = (app.navigation.intents.ScreenNavigator) this.authProvider.get();
              final app.ui.PredicateCheck object6 = (app.ui.PredicateCheck) this.sessionProvider.get();
              final io.reactivex.n_2 object7 = (io.reactivex.n_2) this.schedulerProvider.get();
              final app.toggle.VehicleStreams object8 = (app.toggle.VehicleStreams) this.configProvider.get();
              final app.resources.ResourceProvider object9 = (app.resources.ResourceProvider) this.dataProvider.get();
              final app.di5.NotificationsStateViewModel object10 = (app.di5.NotificationsStateViewModel) this.journeyProvider.get();
              final app.di5.NotificationsAuthViewModel object11 = (app.di5.NotificationsAuthViewModel) this.pinProvider.get();
              // Numbering starts at object0 in this branch, but the twelve values still go in slot
              // order.
              return new com.prireto.jaguar.feature.signin.SignInPresenter(object0, object1, object2, object3, object4, object5, object6, object7, object8, object9, object10, object11);
          }
      }
  }
}
