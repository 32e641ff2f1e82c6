package animation;

/**
 * The capture-free grouped Function of this package under the name its callers use; every case
 * is DayData's.
 */
public final class SwitchFunction extends DayData {
    public SwitchFunction(int kind) {
        super(kind);
    }
}
