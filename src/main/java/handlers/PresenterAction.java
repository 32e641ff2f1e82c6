package handlers;

/**
 * The one-capture grouped Function of app.auth.tokens under the name its callers here use; every case is app.auth.tokens.DispatchHandler's.
 */
public final class PresenterAction extends app.auth.tokens.DispatchHandler {
    public PresenterAction(int kind, Object target) {
        super(kind, target);
    }
}
