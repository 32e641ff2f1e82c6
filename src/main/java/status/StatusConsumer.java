package status;

/**
 * The guardian mode request error consumer of consumers under the name its callers here use; every case is consumers.ServiceConsumer's.
 */
public final class StatusConsumer extends consumers.ServiceConsumer {
    public StatusConsumer(int kind, Object target) {
        super(kind, target);
    }
}
