package animation;

/**
 * The capture-free grouped Function of this package, raising negative playback speeds to 0 under the name its callers here use; every case is animation.DayData's.
 */
public final class OutputSpeedOperator extends animation.DayData {
    public OutputSpeedOperator(int kind) {
        super(kind);
    }
}
