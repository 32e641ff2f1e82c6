package com.prireto.jaguar.api.journey;

import io.reactivex.functions.Consumer;

/**
 * A second name for ActionConsumer that some callers use; each instance hands every value on to
 * the ActionConsumer branch of the same number, built with the same target and argument.
 */
public final class CallbackConsumer implements Consumer {
    public final ActionConsumer consumer;

    public CallbackConsumer(int n, Object object, Object object2) {
        this.consumer = new ActionConsumer(n, object, object2);
    }

    @Override
    public final void accept(Object object) {
        consumer.accept(object);
    }
}
