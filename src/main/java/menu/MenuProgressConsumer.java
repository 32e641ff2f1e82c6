package menu;

/**
 * The grouped Consumer of app.cac2 under the name its callers here use; every case is DispatchConsumer's.
 */
public final class MenuProgressConsumer extends app.cac2.DispatchConsumer {
    public MenuProgressConsumer(int kind, Object target) {
        super(kind, target);
    }
}
