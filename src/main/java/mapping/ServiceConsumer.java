package mapping;

/**
 * The guardian mode request error consumer of consumers under the name its callers here use; every case is consumers.ServiceConsumer's.
 */
public final class ServiceConsumer extends consumers.ServiceConsumer {
    public ServiceConsumer(int kind, Object target) {
        super(kind, target);
    }
}
