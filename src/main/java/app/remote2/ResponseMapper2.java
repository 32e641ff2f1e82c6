/*
 * Turns a remote function response into a vehicle lookup on the owning RemoteEngineService's
 * vehicleRepository, keyed by the response's second component.
 */
package app.remote2;

import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import io.reactivex.functions.Function;

public final class ResponseMapper2 implements Function {
   public final int moduleKind;
   public final RemoteEngineService owner;

   public ResponseMapper2(RemoteEngineService service, int kind) {
      this.moduleKind = kind;
      this.owner = service;
   }

   public final Object apply(Object invalidState) {
      // Both branches perform the same lookup, so the kind value does not change the result.
      switch (this.moduleKind) {
         case 0:
            RemoteEngineService engineService = this.owner;
            RemoteFunctionResponse response = (RemoteFunctionResponse)invalidState;
            // component2() is the value passed to findByVin as the VIN.
            String it = response.component2();
            return engineService.vehicleRepository.findByVin(it);
         default:
            RemoteEngineService service = this.owner;
            RemoteFunctionResponse functionResponse = (RemoteFunctionResponse)invalidState;
            String vin = functionResponse.component2();
            return service.vehicleRepository.findByVin(vin);
      }
   }
}
