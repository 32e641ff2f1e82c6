package app.di.providers;

import app.analytics.AnalyticsTracker;
import app.environment.EnvironmentRepository;
import app.inject.Provider;
import app.inject.internal.Factory;
import app.main2.SignOutAllUseCase;
import app.pairing.PairingPresenter;
import app.pairing.PairingRepository;
import app.pairingdata.PairingMapper;
import app.pairingdata.PairingStore;
import app.switcher.SwitcherPresenter;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Scheduler;

/**
 * Creates one of three objects from three providers, selected by {@code kind}.
 */
public final class ThreeDependencyFactory implements Factory {

  /**
   * 0 builds a SignOutPresenter, 1 builds a PairingPresenter, and any other value builds a
   * SwitcherPresenter.
   */
  public final int kind;
  public final Provider first;
  public final Provider second;
  public final Provider third;

  /**
   * kind comes last here, after the three providers.
   */
  public ThreeDependencyFactory(Provider first, Provider second, Provider third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        // The three providers must supply the types this kind casts to, or a ClassCastException is
        // thrown.
        SignOutAllUseCase signOutUseCase = (SignOutAllUseCase) first.get();
        // Order matters: the second provider gives the UI scheduler and the third the IO
        // scheduler.
        Scheduler uiScheduler = (Scheduler) second.get();
        Scheduler ioScheduler = (Scheduler) third.get();
        return new SignOutPresenter(signOutUseCase, uiScheduler, ioScheduler);
      }
      case 1: {
        PairingRepository repository = (PairingRepository) first.get();
        PairingStore store = (PairingStore) second.get();
        PairingMapper mapper = (PairingMapper) third.get();
        return new PairingPresenter(repository, store, mapper);
      }
      default: {
        AnalyticsTracker tracker = (AnalyticsTracker) first.get();
        EnvironmentRepository environmentRepository = (EnvironmentRepository) second.get();
        VehicleRepository repository = (VehicleRepository) third.get();
        return new SwitcherPresenter(tracker, environmentRepository, repository);
      }
    }
  }
}
