package callbacks;

/**
 * The one-capture grouped Function of app.auth.tokens under the name its callers here use; every case is app.auth.tokens.ChainedFunction's.
 */
public final class NewPasswordCallbacks extends app.auth.tokens.ChainedFunction {
    public NewPasswordCallbacks(int kind, Object captured) {
        super(kind, captured);
    }
}
