package callbacks;

/**
 * The one-capture grouped Function and Consumer of app.provider under the name its callers here use; every case is app.provider.CallbackDispatcher's.
 */
public final class CallbackDispatcher extends app.provider.CallbackDispatcher {
    public CallbackDispatcher(int kind, Object target) {
        super(kind, target);
    }
}
