package app.actions;

/**
 * The one-capture grouped Consumer of app.journey.map under the name its callers here use; every
 * case is app.journey.map.ActionConsumer's.
 */
public final class ActionConsumers extends app.journey.map.ActionConsumer {
    public ActionConsumers(int kind, Object target) {
        super(kind, target);
    }
}
