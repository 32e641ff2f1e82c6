package handlers;

/**
 * The one-capture grouped Function and Consumer of app.dranovo under the name its callers here use; every case is app.dranovo.ReactiveLambda's.
 */
public final class PresenterHandlers extends app.dranovo.ReactiveLambda {
    public PresenterHandlers(int kind, Object captured) {
        super(kind, captured);
    }
}
