/*
 * Forwards each value from an RxJava stream to a ToggleView, with kind choosing the method: kind 0
 * passes CAC parameters, and any other kind passes a Boolean to setBiometricsEnabled.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.params.CacParameters;

import io.reactivex.functions.Consumer;

public final class CacConsumer implements Consumer {
    public final ToggleView target;
    public final int kind;

    public CacConsumer(ToggleView target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ToggleView view = this.target;
        // The casts below are unchecked, so a value of the wrong type throws ClassCastException
        // here.
        switch (i) {
            case 0:
                view.updateCacParameters((CacParameters) obj);
                return;
            default:
                view.setBiometricsEnabled((Boolean) obj);
                return;
        }
    }
}
