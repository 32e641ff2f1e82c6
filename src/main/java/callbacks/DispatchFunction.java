package callbacks;

/**
 * The one-capture grouped Function of app.remote2 under the name its callers here use; every case is app.remote2.MultiCallback's.
 */
public final class DispatchFunction extends app.remote2.MultiCallback {
    public DispatchFunction(int kind, Object target) {
        super(kind, target);
    }
}
