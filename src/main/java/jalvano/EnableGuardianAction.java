/*
 * Requests a GM service token for the VIN and PIN from the repository's vehicleRepository and
 * combines it with a GuardianAlarmFunction. That function also receives the Auth, the repository,
 * the VIN, pelteVoId and the timestamp. The flow matches DisableGuardianAction except for the
 * follow-up step and the extra timestamp.
 */
package jalvano;

import app.auth.AuthSession;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

public final class EnableGuardianAction implements AuthSession.AuthorizedRequest {

    public final PelteVoRepository controller;
    public final String vin;
    public final String pin;
    public final String pelteVoId;
    public final long timestamp;

    public EnableGuardianAction(PelteVoRepository controller, String vin, String pin, String pelteVoId, long timestamp) {
      this.controller = controller;
      this.vin = vin;
      this.pin = pin;
      this.pelteVoId = pelteVoId;
      this.timestamp = timestamp;
    }

    @Override
    public final io.reactivex.Single execute(Auth auth) {
      PelteVoRepository pelteVoRepository = this.controller;
      String vin = this.vin;
      String pin = this.pin;
      String pelteVoId = this.pelteVoId;
      long timestamp = this.timestamp;

      // A new token request starts on every execute call, using the PIN captured at construction.
      io.reactivex.internal.operators.single.j_2 serviceToken = pelteVoRepository.vehicleRepository.getServiceToken(vin, ServiceName.GM, pin);
      // pelteVoId and timestamp come from construction, not from the token result.
      GuardianAlarmFunction alarmFunction = new GuardianAlarmFunction(pelteVoRepository, auth, vin, pelteVoId, timestamp);
      return new io.reactivex.internal.operators.single.j_2<>(serviceToken, alarmFunction);
    }
}
