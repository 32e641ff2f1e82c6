package app.common;

/**
 * The one-capture grouped callback of app.callback under the name its callers here use, as an
 * animation click listener; every case is MultiDispatcher's (9: the beep/flash hold animation
 * reached its end and the button is prepared).
 */
public final class ClickCallbacks extends app.callback.MultiDispatcher {
    public ClickCallbacks(int kind, Object target) {
        super(kind, target);
    }
}
