package app.forward;

/**
 * The one-capture grouped Consumer of app.cac2 under the name its callers here use; every case is
 * app.cac2.DispatchConsumer's.
 */
public final class ForwardConsumers extends app.cac2.DispatchConsumer {
    public ForwardConsumers(int kind, Object target) {
        super(kind, target);
    }
}
