/*
 * Forwards each stream value to a ToggleView method chosen by kind: 0 sends Send to Car
 * parameters, 1 sends charge rate formulae, 2 sets the schedules flag, and any other kind sets the
 * secure mode flag. ToggleFetchMapper builds kind 0 with manager.converter as its target.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;

import io.reactivex.functions.Consumer;

public final class SendToCarConsumer implements Consumer {
    public final ToggleView target;
    public final int kind;

    public SendToCarConsumer(ToggleView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ToggleView view = this.target;
        switch (i) {
            case 0:
                view.updateSendToCar((SendToCarParameters) obj);
                return;
            case 1:
                view.updateChargeRateFormulae((FormulaeChargeRateRule) obj);
                return;
            case 2:
                view.setSchedulesEnabled((Boolean) obj);
                return;
            // Also covers any kind above 3 and any negative kind.
            default:
                view.setSecureModeToggle((Boolean) obj);
                return;
        }
    }
}
