package app.common;

/**
 * Press handling of the hold-to-confirm buttons.
 */
public final class PressHandler {

    private PressHandler() {
    }

    /** Told when the finger leaves the button before the action was confirmed. */
    public interface OnReleaseListener {
        void onRelease();
    }
}
