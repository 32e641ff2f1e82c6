package app.toggle;

/**
 * The stateless grouped error Consumer of app.toggle under the name its callers here use; every
 * case is ToggleCallbacks' (17, 23 and 26 report the throwable).
 */
public final class ErrorConsumer extends ToggleCallbacks {
    public ErrorConsumer(int kind) {
        super(kind);
    }
}
