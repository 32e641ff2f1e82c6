package animation;

/**
 * The one-capture grouped Consumer of this package under the name its callers here use; every case is animation.MultiActionConsumer's.
 */
public final class ViewStateConsumer extends animation.MultiActionConsumer {
    public ViewStateConsumer(int action, Object target) {
        super(action, target);
    }
}
