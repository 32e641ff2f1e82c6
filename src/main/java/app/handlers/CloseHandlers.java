package app.handlers;

/**
 * The one-capture grouped Function and Consumer of app.provider under the name its callers here use; every case is app.provider.ActionHandler's.
 */
public final class CloseHandlers extends app.provider.ActionHandler {
    public CloseHandlers(int selector, Object owner) {
        super(selector, owner);
    }
}
