package callbacks;

/**
 * The one-capture grouped Consumer of the animation package under the name its callers here use; every case is animation.MultiActionConsumer's.
 */
public final class ViewCallbacks extends animation.MultiActionConsumer {
    public ViewCallbacks(int action, Object target) {
        super(action, target);
    }
}
