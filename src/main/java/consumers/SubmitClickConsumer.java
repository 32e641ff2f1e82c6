package consumers;

import io.reactivex.functions.Consumer;

import jalvano.DispatchingConsumer;

/**
 * A second name for jalvano.DispatchingConsumer used by the change password presenter; each value
 * goes to the DispatchingConsumer case of the same number (6: a submitted ValidPasswordConfirmedPair
 * whose new password is invalid highlights the requirements and disables the done item).
 */
public final class SubmitClickConsumer implements Consumer<Object> {
    public final DispatchingConsumer consumer;

    public SubmitClickConsumer(int kind, Object target, Object argument) {
        this.consumer = new DispatchingConsumer(kind, target, argument);
    }

    @Override
    public final void accept(Object value) throws Exception {
        this.consumer.accept(value);
    }
}
