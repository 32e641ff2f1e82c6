package handlers;

/**
 * The one-capture grouped Consumer of climate2 under the name its callers here use; every case is climate2.ActionConsumer's.
 */
public final class ViewActionHandler extends climate2.ActionConsumer {
    public ViewActionHandler(int kind, Object target) {
        super(kind, target);
    }
}
