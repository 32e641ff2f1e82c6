package callbacks;

/**
 * The two-capture grouped Function and Consumer of app.remote2 under the name its callers here use; every case is app.remote2.ChainedCallback's.
 */
public final class CallRequestConsumer extends app.remote2.ChainedCallback {
    public CallRequestConsumer(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
