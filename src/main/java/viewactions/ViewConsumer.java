package viewactions;

/**
 * The one-capture grouped view Consumer of app.journey.map under the name its callers here use; every case is app.journey.map.ActionConsumer's.
 */
public final class ViewConsumer extends app.journey.map.ActionConsumer {
    public ViewConsumer(int caseId, Object target) {
        super(caseId, target);
    }
}
