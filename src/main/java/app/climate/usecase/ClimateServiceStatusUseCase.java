/*
 * Turns the vehicle's active service names and a low-battery flag into a list of climate options.
 * Once both sources have emitted, each new value rebuilds the whole list by mapping every service
 * name to an option. The options and an AscendingOrderComparator are then passed to a helper,
 * whose result is emitted.
 */
package app.climate.usecase;

import app.main2.BatteryLevelState;

import climate.ActiveServicesProvider;

import climate2.ClimateOption;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import fg.n_2;
import fg.t;
import fg.v_2;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rg.i;

@cg.b_2
public final class ClimateServiceStatusUseCase extends a1.a_2 {
  public final BatteryLevelState batteryBelowThreshold;
  public final ActiveServicesProvider climateServices;

  public ClimateServiceStatusUseCase(@NotNull BatteryLevelState vehicleBatteryIsBelowThresholdUseCase,
      @NotNull ActiveServicesProvider climateServicesUseCase) {
    i.e(vehicleBatteryIsBelowThresholdUseCase, "vehicleBatteryIsBelowThresholdUseCase");
    i.e(climateServicesUseCase, "climateServicesUseCase");

    this.batteryBelowThreshold = vehicleBatteryIsBelowThresholdUseCase;
    this.climateServices = climateServicesUseCase;
  }

  @Override
  @NotNull
  public final Observable<List<ClimateOption>> C() {
    Observable combined = Observable.combineLatest(climateServices.observe().D(v_2.a), batteryBelowThreshold.observe(), new BiFunction() {
      @Override
      public final Object apply(Object t1, Object t2) {
        i.f(t1, "t1");
        i.f(t2, "t2");
        boolean batteryBelowThreshold = (Boolean) t2;
        List services = (List) t1;
        ArrayList options = new ArrayList<>(n_2.y(services, 10));
        for (ServiceName name : (Iterable<ServiceName>) services) {
          // One option per service name, so duplicate names give duplicate options and no name is
          // skipped.
          options.add(getClimateOptionForService(batteryBelowThreshold, name));
        }

        return t.d0(options, new AscendingOrderComparator<>());
      }
    });
    i.b(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
    return combined;
  }

  /**
   * ECC gives an ECC option that is enabled only when the battery is not below the threshold; for
   * example, a low battery (true) gives EccClimate(false). RHON gives an FOH option built with
   * false. Every other name gives the shared ResClimate instance, and a null name throws
   * NullPointerException in the switch.
   */
  private ClimateOption getClimateOptionForService(boolean batteryBelowThreshold, ServiceName name) {
    switch (name) {
      case ECC:
        return new ClimateOption.EccClimate(!batteryBelowThreshold);
      case RHON:
        return new ClimateOption.FohClimate(false);
      default:
        return ClimateOption.ResClimate.instance;
    }
  }
}
