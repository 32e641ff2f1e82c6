package app.provider;

/**
 * The one-capture grouped Function and Consumer of this package under the name its callers here use; every case is app.provider.ActionHandler's.
 */
public final class IndexedFunction extends app.provider.ActionHandler {
    public IndexedFunction(int selector, Object owner) {
        super(selector, owner);
    }
}
