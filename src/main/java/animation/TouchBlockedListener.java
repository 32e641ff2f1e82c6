package animation;

/**
 * Decides whether a touch at the given point of a view of the given size is blocked.
 */
public interface TouchBlockedListener {
    boolean isTouchBlocked(float x, float y, int width, int height);
}
