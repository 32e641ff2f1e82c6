/*
 * Filters vehicle statuses by whether ECC climate is on, using the owning RemoteEngineService's
 * clock for the check. Kind 0 passes statuses with climate on, and every other kind passes
 * statuses with it off, so one class serves both directions.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import io.reactivex.functions.Predicate;

public final class ClimateOnPredicate implements Predicate {
   public final int moduleKind;
   public final RemoteEngineService owner;

   public ClimateOnPredicate(RemoteEngineService service, int kind) {
      this.moduleKind = kind;
      this.owner = service;
   }

   public final boolean test(Object vehicleStatus) {
      RemoteEngineService engineService;
      VehicleStatus status;
      switch (this.moduleKind) {
         case 0:
            engineService = this.owner;
            status = (VehicleStatus)vehicleStatus;

            if (status.isClimateOn(ClimateType.ECC_CLIMATE, engineService.clock)) {
               return true;
            }
            break;
         // Any kind but 0 inverts the test, so kinds 1 and 7 behave the same.
         default:
            engineService = this.owner;
            status = (VehicleStatus)vehicleStatus;

            if (!status.isClimateOn(ClimateType.ECC_CLIMATE, engineService.clock)) {
               return true;
            }
            break;
      }
      return false;
   }
}
