package animation;

/**
 * The stateless grouped Function of animation under the name its callers here use; every case is
 * animation.DayData's.
 */
public final class StateMapper extends DayData {
    public StateMapper(int kind) {
        super(kind);
    }
}
