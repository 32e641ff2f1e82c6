package rxfunctions;

/**
 * The two-capture grouped callback of app.callbacks under the name its callers here use; every case is SwitchingCallback's.
 */
public final class ReferenceIdHandler extends app.callbacks.SwitchingCallback {
    public ReferenceIdHandler(int selector, Object first, Object second) {
        super(selector, first, second);
    }
}
