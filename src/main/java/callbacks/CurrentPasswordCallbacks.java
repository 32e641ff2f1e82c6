package callbacks;

/**
 * The one-capture grouped Function of app.auth.tokens under the name its callers here use; every case is app.auth.tokens.DispatchHandler's.
 */
public final class CurrentPasswordCallbacks extends app.auth.tokens.DispatchHandler {
    public CurrentPasswordCallbacks(int kind, Object target) {
        super(kind, target);
    }
}
