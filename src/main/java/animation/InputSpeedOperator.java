package animation;

/**
 * The capture-free grouped Function of this package, capping playback speeds at 1 under the name its callers here use; every case is animation.LambdaDispatcher's.
 */
public final class InputSpeedOperator extends animation.LambdaDispatcher {
    public InputSpeedOperator(int caseIndex) {
        super(caseIndex);
    }
}
