/*
 * Forwards an emitted value to one ToggleView call chosen by kind: 0 unboxes a Boolean for auto
 * sync, 1 passes SwitchVersionToggleParameters to updateAuthFlow, and any other kind unboxes a
 * Boolean for shake to feedback.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import io.reactivex.functions.Consumer;

public final class ToggleFlagConsumer implements Consumer {
    public final int kind;
    public final ToggleView view;

    public ToggleFlagConsumer(ToggleView toggleView, int i) {
        this.kind = i;
        this.view = toggleView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.view.setAutoSyncEnabled(((Boolean) obj).booleanValue());
                return;
            case 1:
                this.view.updateAuthFlow((SwitchVersionToggleParameters) obj);
                return;
            default:
                this.view.setShakeToFeedbackEnabled(((Boolean) obj).booleanValue());
                return;
        }
    }
}
