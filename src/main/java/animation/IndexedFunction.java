package animation;

/**
 * The one-capture grouped Function of this package under the name its callers here use; every case is animation.SwitchFunction2's.
 */
public final class IndexedFunction extends animation.SwitchFunction2 {
    public IndexedFunction(int switchIndex, Object target) {
        super(switchIndex, target);
    }
}
