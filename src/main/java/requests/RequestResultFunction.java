package requests;

import kotlin.Unit;

/**
 * The assistance screen's retry handler of the request button (case 1, its one caller): after a
 * failed request, which the chain's error consumer has shown, the button's stream is subscribed
 * again, as the call button's is.
 */
public final class RequestResultFunction
        implements io.reactivex.functions.Function<io.reactivex.i<Throwable>, io.reactivex.ObservableSource<?>> {
    public final int index;
    public final Object target;

    public RequestResultFunction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public io.reactivex.ObservableSource<?> apply(io.reactivex.i<Throwable> errors) {
        return errors.map(error -> Unit.INSTANCE);
    }
}
