package errors;

/**
 * The one-capture grouped Function of app.auth.tokens under the name its callers here use; every case is ChainedFunction's.
 */
public final class ErrorResumeFunction extends app.auth.tokens.ChainedFunction {
    public ErrorResumeFunction(int kind, Object captured) {
        super(kind, captured);
    }
}
