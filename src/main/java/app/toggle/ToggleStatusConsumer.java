/*
 * Bridges an Rx stream to ToggleView for forced vehicle status and PelteVo settings. The view and
 * kind are stored at construction, so one class serves both streams, and accept returns right
 * after its single call.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.ForcedVehicleStatusParameters;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 expects ForcedVehicleStatusParameters. Every other kind expects
 * SwitchVersionToggleParameters for updatePelteVo; a mismatched value throws
 * ClassCastException.
 */
public final class ToggleStatusConsumer implements Consumer {
    /**
     * Fixed for the life of the instance; a stream that delivers the other type needs its own
     * instance built with the other kind.
     */
    public final int kind;
    public final ToggleView view;

    public ToggleStatusConsumer(ToggleView toggleView, int i) {
        this.kind = i;
        this.view = toggleView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.view.updateForcedVehicleStatus((ForcedVehicleStatusParameters) obj);
                return;
            default:
                this.view.updatePelteVo((SwitchVersionToggleParameters) obj);
                return;
        }
    }
}
