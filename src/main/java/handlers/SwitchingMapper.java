package handlers;

/**
 * The one-capture grouped Function of app.mapping under the name these callers use; every case
 * is app.mapping.SwitchingFunction's.
 */
public final class SwitchingMapper extends app.mapping.SwitchingFunction {
    public SwitchingMapper(int switchId, Object receiver) {
        super(switchId, receiver);
    }
}
