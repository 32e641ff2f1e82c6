package requests;

/**
 * The retry step of the assistance screen's breakdown-call chain, the one caller (kind 1, the
 * view): as the stolen-tracking chain's step (SwitchingFunction 23) does, each error, already shown
 * by the chain's error consumer, subscribes the click stream again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RequestResultFunction implements io.reactivex.functions.Function {
    public final int index;
    public final Object target;

    public RequestResultFunction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(Object errors) {
        return new app.mapping.SwitchingFunction(23, target).apply(errors);
    }
}
