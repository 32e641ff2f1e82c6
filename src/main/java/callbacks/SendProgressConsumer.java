package callbacks;

/**
 * The two-capture grouped Consumer of app.remote2 under the name its callers here use; every case is app.remote2.ActionConsumer's.
 */
public final class SendProgressConsumer extends app.remote2.ActionConsumer {
    public SendProgressConsumer(int kind, Object target, Object argument) {
        super(kind, target, argument);
    }
}
