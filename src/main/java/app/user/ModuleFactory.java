/*
 * Every get call resolves the four providers again and returns a new instance, with nothing
 * cached. The casts fail with ClassCastException if a provider yields the wrong type for the
 * chosen kind.
 */
package app.user;

import analytics.AnalyticsTracker;

import app.auth.AuthSession;
import app.auth.LabelProvider;
import app.cac.CacRemoteSync;
import app.cac.CacStatusUseCase;
import app.foh.climate.ActiveFohStatusUseCase;
import app.navigation.intents.ScreenNavigator;
import app.providers.primary.JourneyListPresenter;
import app.remote2.SelectedClimateManager;
import app.vehicle2.VehicleTypeProvider;
import app.vehicle5.VehiclePositionSource;

import climate.ClimateTypeProvider;

import com.google.gson.Gson;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditNicknamePresenter;
import com.prireto.jaguar.logger.EventLogger;

import di.Provider;

import feature.subscriptions.list.FeatureToggleServicesSource;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

import storage.SecureStorage;

// Builds one of several objects, chosen by kind, from four providers
public final class ModuleFactory implements ScopedProvider {
  public final int kind;
  public final Provider arg0;
  public final Provider arg1;
  public final Provider arg2;
  public final Provider arg3;

  /**
   * kind comes last among the arguments but is what get reads first. The four providers must come
   * in the order the chosen class's constructor takes its parameters.
   */
  public ModuleFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int kind) {
    this.kind = kind;
    this.arg0 = provider;
    this.arg1 = provider2;
    this.arg2 = provider3;
    this.arg3 = provider4;
  }

  @Override
  public final Object get() {
    // Kind 0 yields a UserInfoRepository, 1 a JourneyListPresenter, 2 an EditNicknamePresenter and
    // 3 a CacRemoteSync. Any other value, say 9, falls to default and yields a
    // ClimateTypeProvider. Arguments are evaluated left to right, so providers are queried arg0 to
    // arg3.
    switch (this.kind) {
      case 0:
        return new UserInfoRepository((AuthSession) this.arg0.get(), (UserInfoApi) this.arg1.get(), (SecureStorage) this.arg2.get(), (AppLogger) this.arg3.get());
      case 1:
        // Both schedulers are plain Scheduler casts, so swapping arg2 and arg3 would pass at
        // runtime and hand the presenter its schedulers in reverse.
        return new JourneyListPresenter((Gson) this.arg0.get(), (EventLogger) this.arg1.get(), (Scheduler) this.arg2.get(), (Scheduler) this.arg3.get());
      case 2: {
        VehicleRepository vehicleRepository = (VehicleRepository) this.arg0.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.arg1.get();
        ScreenNavigator screenNavigator = (ScreenNavigator) this.arg2.get();
        // the scheduler is resolved but not passed on
        Scheduler scheduler = (Scheduler) this.arg3.get();
        return new EditNicknamePresenter(vehicleRepository, analyticsTracker, screenNavigator);
      }
      case 3:
        return new CacRemoteSync((CacStatusUseCase) this.arg0.get(), (CacViewModel) this.arg1.get(), (LabelProvider) this.arg2.get(), (VehiclePositionSource) this.arg3.get());
      default:
        return new ClimateTypeProvider((FeatureToggleServicesSource) this.arg0.get(), (VehicleTypeProvider) this.arg1.get(), (ActiveFohStatusUseCase) this.arg2.get(), (SelectedClimateManager) this.arg3.get());
    }
  }
}
