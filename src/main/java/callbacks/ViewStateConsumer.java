package callbacks;

/**
 * The two-capture grouped callback of app.callbacks under the name its callers here use; every case is app.callbacks.SwitchingCallback's.
 */
public final class ViewStateConsumer extends app.callbacks.SwitchingCallback {
    public ViewStateConsumer(int selector, Object first, Object second) {
        super(selector, first, second);
    }
}
