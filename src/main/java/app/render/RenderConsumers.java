package app.render;

/**
 * The one-capture grouped Consumer of app.climate3 under the name its callers here use; every case
 * is app.climate3.DispatchingConsumer's.
 */
public final class RenderConsumers extends app.climate3.DispatchingConsumer {
    public RenderConsumers(int kind, Object target) {
        super(kind, target);
    }
}
