package callbacks;

/**
 * The one-capture grouped callback of the animation package under the name its callers here use; every case is animation.SwitchingCallback's.
 */
public final class SuccessViewCallbacks extends animation.SwitchingCallback {
    public SuccessViewCallbacks(int kind, Object target) {
        super(kind, target);
    }
}
