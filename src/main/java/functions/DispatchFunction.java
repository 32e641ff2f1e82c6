package functions;

/**
 * The one-capture grouped Function of app.auth.tokens under the name its callers here use; every
 * case is app.auth.tokens.DispatchHandler's.
 */
public final class DispatchFunction extends app.auth.tokens.DispatchHandler {
    public DispatchFunction(int kind, Object target) {
        super(kind, target);
    }
}
