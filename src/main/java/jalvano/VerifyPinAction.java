/*
 * Requests a GM service token for the VIN and PIN from the repository's vehicleRepository. It
 * combines that token with a ServiceChainFunction built from the repository, Auth, VIN and the
 * constant 0.
 */
package jalvano;

import app.auth.AuthSession;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

public final class VerifyPinAction implements AuthSession.AuthorizedRequest {

    public final PelteVoRepository controller;
    public final String vin;
    public final String pin;

    public VerifyPinAction(PelteVoRepository controller, String vin, String pin) {
      this.controller = controller;
      this.vin = vin;
      this.pin = pin;
    }

    @Override
    public final io.reactivex.Single execute(Auth auth) {
      PelteVoRepository pelteVoRepository = this.controller;
      String vin = this.vin;
      String pin = this.pin;

      io.reactivex.internal.operators.single.j_2 serviceToken = pelteVoRepository.vehicleRepository.getServiceToken(vin, ServiceName.GM, pin);
      // Unlike the enable and disable actions, no pelteVoId is passed on; the follow-up gets only
      // the VIN and the constant 0.
      ServiceChainFunction chainFunction = new ServiceChainFunction(pelteVoRepository, auth, vin, 0);
      return new io.reactivex.internal.operators.single.j_2<>(serviceToken, chainFunction);
    }
}
