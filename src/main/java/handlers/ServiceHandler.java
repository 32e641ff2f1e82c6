package handlers;

/**
 * The one-capture grouped callback of the animation package under the name its callers here use; every case is animation.SwitchingCallback's.
 */
public final class ServiceHandler extends animation.SwitchingCallback {
    public ServiceHandler(int kind, Object target) {
        super(kind, target);
    }
}
