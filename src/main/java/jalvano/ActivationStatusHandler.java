/*
 * Records that Guardian Mode became active. accept ignores its value, formats the stored timestamp
 * as the activation time, saves an ACTIVE status and posts a GM EngineOff success notification
 * through the repository's local notification service.
 */
package jalvano;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import org.joda.time.DateTime;

public class ActivationStatusHandler implements io.reactivex.functions.Consumer {
    public final PelteVoRepository controller;
    public final long timestamp;

    public ActivationStatusHandler(PelteVoRepository controller, long timestamp) {
      this.controller = controller;
      this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object value) {
      PelteVoRepository pelteVoRepository = this.controller;
      long timestamp = this.timestamp;

      // Joda DateTime reads timestamp as epoch milliseconds in the default time zone, so 0 becomes
      // 1970-01-01T00:00:00+0000 when that zone is UTC.
      String activeSince = new DateTime(timestamp).toString("yyyy-MM-dd'T'HH:mm:ssZ");
      pelteVoRepository.saveStatus(new PelteVoStatus(Status.ACTIVE, activeSince));
      pelteVoRepository.localNotificationService.notifySuccess(new RemoteFunction(ServiceName.GM, new ServiceAction.EngineOff(), ServiceState.SUCCESS, null, null));
    }
}
