package handlers;

/**
 * The one-capture grouped Function of analytics under the name its callers here use; every case is analytics.SwitchFunction's.
 */
public final class ErrorResumeFunction extends analytics.SwitchFunction {
    public ErrorResumeFunction(int functionId, Object target) {
        super(functionId, target);
    }
}
