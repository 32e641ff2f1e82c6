package mappers;

/**
 * The two-capture grouped Consumer of account.requests under the name its callers here use; every case is SwitchConsumer's.
 */
public final class SubmitConsumer extends account.requests.SwitchConsumer {
    public SubmitConsumer(int kind, Object target, Object payload) {
        super(kind, target, payload);
    }
}
