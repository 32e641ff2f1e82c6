package animation;

/**
 * The one-capture grouped Function of this package under the name its callers here use; every case is animation.SwitchFunction2's.
 */
public final class PresenterFunction extends animation.SwitchFunction2 {
    public PresenterFunction(int switchIndex, Object target) {
        super(switchIndex, target);
    }
}
