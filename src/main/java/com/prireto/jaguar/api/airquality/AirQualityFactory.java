/*
 * Builds a fresh object on each get() call by reading both stored providers and casting their
 * values to the types the chosen id needs. The providers must be wired to match the id's case,
 * because a mismatch fails only when get() runs, not at construction. The switch is the only
 * logic, and the factory keeps no state beyond the id and the two providers.
 */
package com.prireto.jaguar.api.airquality;

import app.main2.VehicleAlarmStatusUseCase;
import app.cac.CacStatusUseCase;
import app.cac.CacSecurityStatusUseCase;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import app.main2.GuardianAlertTriggeredSource;
import app.stolen.StolenStatusViewModel;
import app.onboarding3.GuideReadyUseCase;
import peltevo.onboarding.OnboardingStateRepository;
import app.remote2.RemoteEngineService;
import feature.subscriptions.list.FeatureToggleServicesSource;
import servicemode2.ServiceModeAvailabilityUseCase;
import app.vehicle.status.WauaAvailabilityStatusUseCase;
import app.solvonix.WauaRepository;

/**
 * One factory class serves seven bindings, chosen by id. The id fixes which type is built and what
 * dependencyOne and dependencyTwo are cast to.
 */
public final class AirQualityFactory implements bg.b_2 {

  /**
   * Picks the switch case in get() and is fixed at construction.
   */
  public final int id;
  public final cg.a_2 dependencyOne;
  public final cg.a_2 dependencyTwo;

  public AirQualityFactory(cg.a_2 dependencyOne, cg.a_2 dependencyTwo, int id) {
    this.id = id;
    this.dependencyOne = dependencyOne;
    this.dependencyTwo = dependencyTwo;
  }

  @Override
  public Object get() {
    // Example: id 5 reads dependencyOne as a CacStatusUseCase and dependencyTwo as a
    // VehicleRepository, then passes them to the constructor in that order.
    switch (id) {
      case 0:
        return new AirQualityRepository(
                (AirQualityService) dependencyOne.get(),
                (AqiLevelMapper) dependencyTwo.get()
        );
      case 1:
        return new ServiceModeAvailabilityUseCase(
                (VehicleRepository) dependencyOne.get(),
                (FeatureToggleServicesSource) dependencyTwo.get()
        );
      case 3:
        return new GuideReadyUseCase(
                (OnboardingStateRepository) dependencyOne.get(),
                (app.onboarding3.RequiredFeaturesGuideUseCase) dependencyTwo.get()
        );
      case 4:
        return new GuardianAlertTriggeredSource(
                (StolenStatusViewModel) dependencyOne.get(),
                (app.jalvano.PelteVoEnabledUseCase) dependencyTwo.get()
        );
      case 5:
        return new CacSecurityStatusUseCase(
                (CacStatusUseCase) dependencyOne.get(),
                (VehicleRepository) dependencyTwo.get()
        );
      // Both providers are read in order, first dependencyOne and then dependencyTwo, before the
      // constructor runs.
      case 6: {
        WauaRepository wauaRepository = (WauaRepository) dependencyOne.get();
        app.vehicle.status.SwitchVersionToggleUseCase wauaAvailabilityUseCase = (app.vehicle.status.SwitchVersionToggleUseCase) dependencyTwo.get();
        return new WauaAvailabilityStatusUseCase(wauaRepository, wauaAvailabilityUseCase);
      }
      // Any id other than 0, 1 and 3 to 6 lands here, so a wrong id shows up only as a ClassCastException
      // if the dependency types differ.
      default:
        return new VehicleAlarmStatusUseCase(
                (RemoteEngineService) dependencyOne.get(),
                (VehicleRepository) dependencyTwo.get()
        );
    }
  }
}
