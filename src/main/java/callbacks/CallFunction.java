package callbacks;

/**
 * The one-capture grouped callback of app.remote2 under the name its callers here use; every case is app.remote2.PresenterCallbacks's.
 */
public final class CallFunction extends app.remote2.PresenterCallbacks {
    public CallFunction(int kind, Object target) {
        super(kind, target);
    }
}
