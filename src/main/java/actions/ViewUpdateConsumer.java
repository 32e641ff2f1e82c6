package actions;

/**
 * The one-capture grouped Consumer of app.climate3 under the name its callers here use; every case is DispatchingConsumer's.
 */
public final class ViewUpdateConsumer extends app.climate3.DispatchingConsumer {
    public ViewUpdateConsumer(int kind, Object target) {
        super(kind, target);
    }
}
