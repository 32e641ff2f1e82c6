/*
 * Forwards an emitted value to ToggleView by kind: 0 casts it to ProactiveMessage for
 * showProactiveMessage, and every other kind casts it to SwitchVersionToggleParameters for
 * updateShakeFeedback. A value of the wrong type throws ClassCastException.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import io.reactivex.functions.Consumer;

public final class ToggleViewConsumer implements Consumer {
    public final int kind;
    public final ToggleView view;

    public ToggleViewConsumer(ToggleView toggleView, int i) {
        this.kind = i;
        this.view = toggleView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.view.showProactiveMessage((ProactiveMessage) obj);
                return;
            default:
                this.view.updateShakeFeedback((SwitchVersionToggleParameters) obj);
                return;
        }
    }
}
