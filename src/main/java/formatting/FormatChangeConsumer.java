package formatting;

/**
 * The one-capture grouped Consumer of app.mapping under the name its callers here use; every case
 * is app.mapping.DispatchingConsumer's.
 */
public final class FormatChangeConsumer extends app.mapping.DispatchingConsumer {
    public FormatChangeConsumer(int kind, Object target) {
        super(kind, target);
    }
}
