package accounts;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Grouped lambda (gap class) of SwitchMapper's default case: kind 4 hands the captured value to
 * the captured consumer once the one-value stream that carried it has finished.
 */
public final class BoundFunction implements Action {
    public final int kind;
    public final Consumer consumer;
    public final Object value;

    public BoundFunction(int kind, Consumer consumer, Object value) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final void run() throws Exception {
        this.consumer.accept(this.value);
    }
}
