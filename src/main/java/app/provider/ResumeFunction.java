package app.provider;

/**
 * The one-capture grouped Function and Consumer of this package under the name its callers here use; every case is app.provider.CallbackDispatcher's.
 */
public final class ResumeFunction extends app.provider.CallbackDispatcher {
    public ResumeFunction(int kind, Object target) {
        super(kind, target);
    }
}
