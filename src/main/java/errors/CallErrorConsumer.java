package errors;

/**
 * The one-capture grouped Consumer of app.journey.map under the name its callers here use; every case is ActionConsumer's.
 */
public final class CallErrorConsumer extends app.journey.map.ActionConsumer {
    public CallErrorConsumer(int caseId, Object target) {
        super(caseId, target);
    }
}
