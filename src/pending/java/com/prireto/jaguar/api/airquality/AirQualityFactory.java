package com.prireto.jaguar.api.airquality;

import alarm.AlarmStatusSource;
import app.main2.VehicleAlarmStatusUseCase;
import app.cac.CacStatusUseCase;
import cacsecurity.CacSecuritySource;
import app.cac.CacSecurityStatusUseCase;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import app.main2.GuardianAlertTriggeredSource;
import app.stolen.StolenStatusViewModel;
import app.onboarding3.GuideReadyUseCase;
import peltevo.onboarding.OnboardingStateRepository;
import app.remote2.RemoteEngineService;
import servicemode.ServiceModeRepository;
import services.BillingService;
import feature.subscriptions.list.FeatureToggleServicesSource;
import servicemode2.ServiceModeAvailabilityUseCase;
import usecases.StolenEstimatedLocationUseCase;
import app.vehicle.status.WauaAvailabilityStatusUseCase;
import app.solvonix.WauaRepository;

/**
 * One factory class serves eight bindings, chosen by id. The id fixes which type is built and what
 * dependencyOne and dependencyTwo are cast to.
 */
public final class AirQualityFactory implements bg.b_2 {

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
    // Each call builds a new instance and calls get() on both dependencies again.
    switch (id) {
      case 0:
        return new AirQualityRepository(
                (AirQualityService) dependencyOne.get(),
                (AqiLevelMapper) dependencyTwo.get()
        );
      case 1:
        return new ServiceModeAvailabilityUseCase(
                (ServiceModeRepository) dependencyOne.get(),
                (FeatureToggleServicesSource) dependencyTwo.get()
        );
      case 2:
        return new StolenEstimatedLocationUseCase(
                (BillingService) dependencyOne.get(),
                (VehicleRepository) dependencyTwo.get()
        );
      case 3:
        return new GuideReadyUseCase(
                (OnboardingStateRepository) dependencyOne.get(),
                (VehicleRepository) dependencyTwo.get()
        );
      case 4:
        return new GuardianAlertTriggeredSource(
                (StolenStatusViewModel) dependencyOne.get(),
                (VehicleRepository) dependencyTwo.get()
        );
      case 5:
        return new CacSecurityStatusUseCase(
                (CacStatusUseCase) dependencyOne.get(),
                (CacSecuritySource) dependencyTwo.get()
        );
      // Dependencies are fetched in field order but passed to the constructor in reverse order.
      case 6: {
        WauaRepository wauaRepository = (WauaRepository) dependencyOne.get();
        VehicleRepository vehicleRepository = (VehicleRepository) dependencyTwo.get();
        return new WauaAvailabilityStatusUseCase(vehicleRepository, wauaRepository);
      }
      // Any id other than 0 to 6 lands here, so a wrong id shows up only as a ClassCastException
      // if the dependency types differ.
      default:
        return new VehicleAlarmStatusUseCase(
                (RemoteEngineService) dependencyOne.get(),
                (AlarmStatusSource) dependencyTwo.get()
        );
    }
  }
}
