package handlers;

/**
 * The one-capture grouped Consumer of app.core under the name its callers here use; every case is app.core.ActionDispatcher's.
 */
public final class ViewModelHandler extends app.core.ActionDispatcher {
    public ViewModelHandler(int index, Object target) {
        super(index, target);
    }
}
