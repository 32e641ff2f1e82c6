package handlers;

/**
 * The one-capture grouped Consumer of the animation package under the name its callers here use; every case is animation.ConnectivityBinding's.
 */
public final class ViewConsumer extends animation.ConnectivityBinding {
    public ViewConsumer(int kind, Object target) {
        super(kind, target);
    }
}
