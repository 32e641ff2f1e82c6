package app.callbacks;

/**
 * The two-capture grouped Function of this package under the name its callers here use; every case is app.callbacks.DeferredFunction's.
 */
public final class ClimateListener extends app.callbacks.DeferredFunction {
    public ClimateListener(int kind, Object captured, Object extra) {
        super(kind, captured, extra);
    }
}
