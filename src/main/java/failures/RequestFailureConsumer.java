package failures;

/**
 * The capture-free grouped error Consumer of animation under the name its callers here use; every case is ErrorLoggingConsumer's.
 */
public final class RequestFailureConsumer extends animation.ErrorLoggingConsumer {
    public RequestFailureConsumer(int action) {
        super(action);
    }
}
