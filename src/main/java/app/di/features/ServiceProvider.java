/*
 * Dependency provider that builds one of three objects on each get, chosen by kind, from four
 * other providers. Kind 0 builds a VehiclePositionRepository, kind 1 a RemoteLockPresenter, and
 * any other kind a BiometricsPresenter. The four providers are read in order, and each value is
 * cast to the type its branch expects. The providers passed in must therefore match the chosen
 * kind in both type and position.
 */
package app.di.features;

import analytics.AnalyticsTracker;

import app.auth.AuthSession;

import app.biometrics3.BiometricRepository;
import app.biometrics3.BiometricsPresenter;
import app.biometrics3.PinRepository;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockPresenter;

import app.navigation.intents.ScreenNavigator;

import app.remote2.RemoteFunctionPresenter2;

import app.error.ErrorReporter;

import storage.SecureStorage;

public final class ServiceProvider implements bg.b_2 {
  // Selects which object this provider creates
  public final int kind;
  public final cg.a_2 repositoryProvider;
  public final cg.a_2 secondProvider;
  public final cg.a_2 thirdProvider;
  public final cg.a_2 fourthProvider;

  public ServiceProvider(final cg.a_2 repositoryProvider, final cg.a_2 secondProvider, final cg.a_2 thirdProvider, final cg.a_2 fourthProvider, final int kind) {
    this.kind = kind;
    this.repositoryProvider = repositoryProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public final Object get() {
    // A new instance is created on every call; nothing here keeps the result.
    switch(kind) {
      case 0: {
        // Kind 0 expects an AuthSession, VehicleLocationService, SecureStorage and ErrorReporter
        // in that order, matching the repository constructor.
        final AuthSession remote = (AuthSession)this.repositoryProvider.get();
        final VehicleLocationService service = (VehicleLocationService)this.secondProvider.get();
        final SecureStorage cache = (SecureStorage)this.thirdProvider.get();
        final ErrorReporter store = (ErrorReporter)this.fourthProvider.get();
        return new VehiclePositionRepository(remote, service, cache, store);
      }
      case 1: {
        final VehicleRepository vehicleRepository = (VehicleRepository)this.repositoryProvider.get();
        final RemoteFunctionPresenter2 remoteFunctionPresenter = (RemoteFunctionPresenter2)this.secondProvider.get();
        final AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.thirdProvider.get();
        // In both presenter kinds the fourth provider supplies the scheduler, and a wrong type
        // here fails only when get runs.
        final io.reactivex.n_2 scheduler = (io.reactivex.n_2)this.fourthProvider.get();
        return new RemoteLockPresenter(vehicleRepository, remoteFunctionPresenter, analyticsTracker, scheduler);
      }
      // Any kind other than 0 and 1 lands here.
      default: {
        final BiometricRepository biometricRepository = (BiometricRepository)this.repositoryProvider.get();
        final PinRepository pinRepository = (PinRepository)this.secondProvider.get();
        final ScreenNavigator screenNavigator = (ScreenNavigator)this.thirdProvider.get();
        final io.reactivex.n_2 scheduler2 = (io.reactivex.n_2)this.fourthProvider.get();
        return new BiometricsPresenter(biometricRepository, pinRepository, screenNavigator, scheduler2);
      }
    }
  }
}
