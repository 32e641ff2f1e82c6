package app.consumers;

/**
 * The two-capture grouped Consumer of jalvano under the name its callers here use; every case is jalvano.DispatchingConsumer's.
 */
public final class PresenterViewConsumer extends jalvano.DispatchingConsumer {
    public PresenterViewConsumer(int kind, Object target, Object argument) {
        super(kind, target, argument);
    }
}
