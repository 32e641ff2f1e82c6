package animation;

/**
 * The one-capture grouped Consumer of this package under the name its callers use; every case
 * is ConnectivityBinding's.
 */
public final class SwitchConsumer extends ConnectivityBinding {
    public SwitchConsumer(int kind, Object target) {
        super(kind, target);
    }
}
