package services;

/**
 * The one-capture grouped Consumer of app.mapping under the name its callers here use; every case is app.mapping.DispatchingConsumer's.
 */
public final class ServiceActions extends app.mapping.DispatchingConsumer {
    public ServiceActions(int kind, Object target) {
        super(kind, target);
    }
}
