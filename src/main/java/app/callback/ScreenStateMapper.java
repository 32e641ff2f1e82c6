package app.callback;

/**
 * The one-capture grouped Function of this package under the name its callers here use; every case is app.callback.MultiDispatcher's.
 */
public final class ScreenStateMapper extends app.callback.MultiDispatcher {
    public ScreenStateMapper(int kind, Object target) {
        super(kind, target);
    }
}
