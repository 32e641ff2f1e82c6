/*
 * Whatever value is emitted, it records guardian mode as ACTIVE, with the captured timestamp as
 * activation time, and then sends a success notification; the status is saved before the
 * notification goes out.
 */
package jalvano;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.functions.Consumer;

import org.joda.time.DateTime;

public final class GuardianStatusConsumer implements Consumer {
   public final PelteVoRepository repository;
   public final long timestamp;

   public GuardianStatusConsumer(PelteVoRepository repository, long timestamp) {
      this.repository = repository;
      this.timestamp = timestamp;
   }

   @Override
   public final void accept(Object value) {
      PelteVoRepository repository = this.repository;
      long timestamp = this.timestamp;
      rg.i.e(repository, "this$0");
      // The captured epoch milliseconds are formatted in the default time zone to whole seconds,
      // with a numeric offset such as +0100.
      String activatedAt = new DateTime(timestamp).toString("yyyy-MM-dd'T'HH:mm:ssZ");
      repository.saveStatus(new PelteVoStatus(Status.ACTIVE, activatedAt));
      repository.localNotificationService.notifySuccess(new RemoteFunction(ServiceName.GM, new ServiceAction.ServiceActionEngineOff(), ServiceState.SUCCESS, null, null));
   }
}
