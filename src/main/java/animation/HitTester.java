package animation;

/**
 * Implementations decide whether the point lies inside an area of the given size.
 */
public interface HitTester {
    /**
     * @param x - point x
     * @param y - point y
     * @param width - width of hit area
     * @param height - height of Hit area
     **/

    boolean hitTest(float x, float y, int width, int height);
}
