/*
 * Implements AuthSession.AuthorizedRequest by asking the repository's vehicleRepository for a GM
 * service token on each execute call. It combines that token with a mapper built from the same
 * Auth, repository, VIN and pelteVoId.
 */
package jalvano;

import app.auth.AuthSession;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

/**
 * Exchanges the PIN for a GM service token, then ActivateGuardianMapper sends the deactivation for
 * pelteVoId.
 */
public final class DisableGuardianAction implements AuthSession.AuthorizedRequest {

    public final PelteVoRepository controller;
    public final String vin;
    public final String pin;
    public final String pelteVoId;

    public DisableGuardianAction(PelteVoRepository controller, String vin, String pin, String pelteVoId) {
      this.controller = controller;
      this.vin = vin;
      this.pin = pin;
      this.pelteVoId = pelteVoId;
    }

    @Override
    public final io.reactivex.Single execute(Auth auth) {
      PelteVoRepository pelteVoRepository = this.controller;
      String vin = this.vin;
      String pin = this.pin;
      String pelteVoId = this.pelteVoId;

      // The PIN is used only here, for the token request; the mapper receives the token, never the
      // PIN.
      io.reactivex.internal.operators.single.j_2 serviceToken = pelteVoRepository.vehicleRepository.getServiceToken(vin, ServiceName.GM, pin);
      ActivateGuardianMapper mapper = new ActivateGuardianMapper(auth, pelteVoRepository, vin, pelteVoId);
      return new io.reactivex.internal.operators.single.j_2<>(serviceToken, mapper);
    }
}
