package jalvano;

/**
 * The two-capture grouped Consumer of this package under the name its callers here use; every case is jalvano.DispatchingConsumer's.
 */
public final class ClearHeaderCoroutine extends jalvano.DispatchingConsumer {
    public ClearHeaderCoroutine(int kind, Object target, Object argument) {
        super(kind, target, argument);
    }
}
