package actions;

import io.reactivex.functions.Consumer;

import jalvano.DispatchConsumer;

/**
 * A second name for jalvano.DispatchConsumer used by the change password screen; each value goes
 * to the DispatchConsumer case of the same number (13: hides the keyboard on submit).
 */
public final class SubmitActions implements Consumer<Object> {
    public final DispatchConsumer consumer;

    public SubmitActions(int kind, Object target) {
        this.consumer = new DispatchConsumer(kind, target);
    }

    @Override
    public final void accept(Object value) throws Exception {
        this.consumer.accept(value);
    }
}
