package animation;

/**
 * The one-capture grouped callback of this package under the name its callers here use; every case is animation.SwitchingCallback's.
 */
public final class AnimationCallbacks extends animation.SwitchingCallback {
    public AnimationCallbacks(int kind, Object target) {
        super(kind, target);
    }
}
