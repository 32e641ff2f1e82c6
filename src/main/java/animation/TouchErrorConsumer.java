package animation;

/**
 * The capture-free error consumer of this package under the name its callers here use; every case is animation.ErrorLoggingConsumer's.
 */
public final class TouchErrorConsumer extends animation.ErrorLoggingConsumer {
    public TouchErrorConsumer(int action) {
        super(action);
    }
}
