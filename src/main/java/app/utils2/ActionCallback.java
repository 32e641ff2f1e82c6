package app.utils2;

/**
 * An action run on demand; NoOpActionCallback is the one that does nothing.
 */
public interface ActionCallback {
    void perform();
}
