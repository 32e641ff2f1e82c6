package handlers;

/**
 * The one-capture grouped Consumer of analytics under the name its callers here use; every case is analytics.ActionConsumer's.
 */
public final class SuccessConsumer extends analytics.ActionConsumer {
    public SuccessConsumer(int dispatchId, Object target) {
        super(dispatchId, target);
    }
}
