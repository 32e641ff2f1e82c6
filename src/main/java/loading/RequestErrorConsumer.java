package loading;

/**
 * The one-capture grouped callback of app.auth.tokens under the name its callers here use; every case is DispatchHandler's.
 */
public final class RequestErrorConsumer extends app.auth.tokens.DispatchHandler {
    public RequestErrorConsumer(int kind, Object target) {
        super(kind, target);
    }
}
