/*
 * Handles a Guardian Mode result in one of two ways, chosen by kind. Kind 0 stores the received
 * PelteVoSystemSettings in secureStorage under the key SystemSettingsLoader reads. Any other kind
 * ignores the value, emits ViolationState.Inactive through the repository and posts a GM EngineOff
 * success notification.
 */
package jalvano;

import com.prireto.jaguar.api.peltevo.PelteVoSystemSettings;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

public class SystemSettingsHandler implements io.reactivex.functions.Consumer {
    // Selects which handling this instance performs
    public final int kind;
    public final PelteVoRepository controller;

    public SystemSettingsHandler(PelteVoRepository controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                {
                    PelteVoRepository pelteVoRepository = this.controller;
                    // Kind 0 requires a PelteVoSystemSettings; the cast throws for any other type.
                    PelteVoSystemSettings pelteVoSystemSettings = (PelteVoSystemSettings) value;

                    pelteVoRepository.secureStorage.save(pelteVoSystemSettings, ".guardian_mode_system_settings");
                    return;
                }
            default:
                {
                    PelteVoRepository pelteVoRepository = this.controller;

                    // emitAlert runs before the success notification is posted.
                    pelteVoRepository.emitAlert(ViolationState.Inactive.INSTANCE);
                    pelteVoRepository.localNotificationService.notifySuccess(new RemoteFunction(ServiceName.GM, new ServiceAction.EngineOff(), ServiceState.SUCCESS, null, null));
                    return;
                }
        }
    }
}
