package consumers;

/**
 * The two-capture grouped Consumer of jalvano under the name its callers here use; every case is DispatchingConsumer's.
 */
public final class CallConsumer extends jalvano.DispatchingConsumer {
    public CallConsumer(int kind, Object target, Object argument) {
        super(kind, target, argument);
    }
}
