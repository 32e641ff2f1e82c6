package animation;

/**
 * The one-capture grouped callback of this package under the name its callers here use; every case is animation.SwitchingCallback's.
 */
public final class SuccessViewConsumer extends animation.SwitchingCallback {
    public SuccessViewConsumer(int kind, Object target) {
        super(kind, target);
    }
}
