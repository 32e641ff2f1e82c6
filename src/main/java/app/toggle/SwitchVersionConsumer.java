/*
 * Forwards each stream value to the ToggleView: kind 0 updates ECC and kind 1 updates the
 * WebSocket, both from SwitchVersionToggleParameters, while any other kind passes a Boolean to
 * setEccEnabled.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import io.reactivex.functions.Consumer;

public final class SwitchVersionConsumer implements Consumer {
    public final ToggleView target;
    public final int kind;

    public SwitchVersionConsumer(ToggleView target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ToggleView view = this.target;
        switch (i) {
            case 0:
                view.updateEcc((SwitchVersionToggleParameters) obj);
                return;
            case 1:
                view.updateWebSocket((SwitchVersionToggleParameters) obj);
                return;
            // The Boolean is cast but not unboxed, so a null value is passed on as it is.
            default:
                view.setEccEnabled((Boolean) obj);
                return;
        }
    }
}
