/*
 * Handles a Guardian Mode result in one of two ways, chosen by kind. Kind 0 stores the received
 * PelteVoUserSettings in secureStorage under the key UserSettingsLoader reads. Any other kind, as
 * ActivateGuardianMapper uses it, ignores the value, saves status INACTIVE with "0" and posts a GM
 * EngineOff success notification.
 */
package jalvano;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

public class UserSettingsHandler implements io.reactivex.functions.Consumer {
    // Selects which handling this instance performs
    public final int kind;
    public final PelteVoRepository controller;

    public UserSettingsHandler(PelteVoRepository controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                {
                    PelteVoRepository pelteVoRepository = this.controller;
                    // Kind 0 requires PelteVoUserSettings; any other type fails this cast.
                    PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings) value;

                    pelteVoRepository.secureStorage.save(pelteVoUserSettings, ".guardian_mode_settings");
                    return;
                }
            default:
                {
                    PelteVoRepository pelteVoRepository = this.controller;

                    // As in ActivationStatusHandler, the status is saved first and the
                    // notification is posted after.
                    pelteVoRepository.saveStatus(new PelteVoStatus(Status.INACTIVE, "0"));
                    pelteVoRepository.localNotificationService.notifySuccess(new RemoteFunction(ServiceName.GM, new ServiceAction.EngineOff(), ServiceState.SUCCESS, null, null));
                    return;
                }
        }
    }
}
