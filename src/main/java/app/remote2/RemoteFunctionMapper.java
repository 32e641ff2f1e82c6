/*
 * Maps remote function values to new values for a ProvisioningRemoteService. Kind 0 looks up the
 * vehicle by the response's VIN in the owner's vehicleRepository. Any other kind ignores the
 * RemoteFunction it receives and returns i.y applied to journeyPrivacyOn() and
 * journeyPrivacyOff().
 */
package app.remote2;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RemoteFunctionMapper implements Function {
   public final int moduleKind;
   public final ProvisioningRemoteService owner;

   public RemoteFunctionMapper(ProvisioningRemoteService service, int kind) {
      this.moduleKind = kind;
      this.owner = service;
   }

   public final Object apply(Object arg) {
      ProvisioningRemoteService service;
      RemoteFunctionResponse response;
      switch (this.moduleKind) {
         case 0:
            // The owner is held as an AbstractRemoteFunctionController, which compiles because
            // ProvisioningRemoteService is a subtype of it.
            AbstractRemoteFunctionController controller = this.owner;
            response = (RemoteFunctionResponse)arg;
            String vin = response.getVin();
            return controller.vehicleRepository.findByVin(vin);
         default:
            service = this.owner;
            RemoteFunction remoteFunction = (RemoteFunction)arg;
            return io.reactivex.i.y(service.journeyPrivacyOn(), service.journeyPrivacyOff());
      }
   }
}
