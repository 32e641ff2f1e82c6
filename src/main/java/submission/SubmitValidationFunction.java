package submission;

/**
 * The one-capture grouped Function of app.callback under the name its callers here use; every case is MultiDispatcher's.
 */
public final class SubmitValidationFunction extends app.callback.MultiDispatcher {
    public SubmitValidationFunction(int kind, Object target) {
        super(kind, target);
    }
}
