/*
 * Forwards an emitted value to a ToggleView call picked by kind: 0 passes schedule parameters to
 * updateSchedules, 1 passes a raw List to setFirmwareVersions, and any other kind unboxes a
 * Boolean into setWebSocketEnabled. ToggleSingleMapper uses kind 0.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ToggleListConsumer implements Consumer {
    public final int kind;
    public final ToggleView view;

    public ToggleListConsumer(ToggleView toggleView, int i) {
        this.kind = i;
        this.view = toggleView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.view.updateSchedules((SwitchVersionToggleParameters) obj);
                return;
            case 1:
                this.view.setFirmwareVersions((List) obj);
                return;
            default:
                this.view.setWebSocketEnabled(((Boolean) obj).booleanValue());
                return;
        }
    }
}
