package handlers;

/**
 * The one-capture grouped Consumer of the animation package under the name its callers here use; every case is animation.ConsumerDispatcher's.
 */
public final class ScrollFunction extends animation.ConsumerDispatcher {
    public ScrollFunction(int caseIndex, Object target) {
        super(caseIndex, target);
    }
}
