package controls;

import app.core.LastContactedTimeView;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted value to the captured view; selector picks what the view does with it.
 * Case 3: the status bar shows the emitted text as the vehicle's last-contacted time.
 */
public final class ActionConsumer implements Consumer<Object> {
    public final int selector;
    public final Object target;

    public ActionConsumer(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (selector) {
            case 3: {
                LastContactedTimeView view = (LastContactedTimeView) this.target;
                rg.i.e(view, "$view");
                view.setVehicleLastContactedTime((String) value);
                return;
            }
            default:
                throw new IllegalStateException("unknown selector " + selector);
        }
    }
}
