/*
 * Routes one of three guardian-mode events to the captured repository by kind. Kind 0 hands an
 * emitted violation state to emitAlert, 1 saves an emitted alarm list to secure storage under
 * ".guardian_alarms_list", and any other kind turns an emitted error into a failure notification.
 * The repository is the only shared state, and each branch reads the emitted value as a different
 * type, so kind must match the stream it is subscribed to.
 */
package jalvano;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class GuardianDataConsumer implements Consumer {
   public final int kind;
   public final PelteVoRepository repository;

   public GuardianDataConsumer(PelteVoRepository repository, int kind) {
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0: {
         PelteVoRepository repository = this.repository;
         ViolationState state = (ViolationState)value;
         rg.i.e(repository, "this$0");
         rg.i.d(state, "it");
         repository.emitAlert(state);
         return;
      }
      case 1: {
         PelteVoRepository repository = this.repository;
         List list = (List)value;
         rg.i.e(repository, "this$0");
         rg.i.e(list, "list");
         repository.secureStorage.write(list, ".guardian_alarms_list");
         return;
      }
      default: {
         PelteVoRepository repository = this.repository;
         Throwable error = (Throwable)value;
         rg.i.e(repository, "this$0");
         // The failed RemoteFunction uses service GM with an engine-off action and carries both
         // the error and the repository's localProvider.
         RemoteFunction remoteFunction = new RemoteFunction(ServiceName.GM, new ServiceAction.ServiceActionEngineOff(), ServiceState.FAILED, error, repository.localProvider);
         repository.localNotificationService.notifyFailure(remoteFunction);
         return;
      }
      }
   }
}
