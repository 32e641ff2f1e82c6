package app.handlers;

/**
 * The one-capture grouped Function and Consumer of app.provider under the name its callers here use; every case is app.provider.CallbackDispatcher's.
 */
public final class ClimateHandlers extends app.provider.CallbackDispatcher {
    public ClimateHandlers(int kind, Object target) {
        super(kind, target);
    }
}
