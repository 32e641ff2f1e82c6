package transforms;

/**
 * The one-capture grouped Function of app.auth.tokens under the name its callers here use; every case is app.auth.tokens.ChainedFunction's.
 */
public final class StreamTransform extends app.auth.tokens.ChainedFunction {
    public StreamTransform(int kind, Object captured) {
        super(kind, captured);
    }
}
