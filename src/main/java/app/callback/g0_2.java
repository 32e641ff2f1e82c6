package app.callback;

/**
 * The one-capture grouped Function of this package (shrunk name) under the name its callers here use; every case is app.callback.MultiDispatcher's.
 */
public final class g0_2 extends app.callback.MultiDispatcher {
    public g0_2(int kind, Object target) {
        super(kind, target);
    }
}
