/*
 * Attaches a value of any type to a PointPair, both fixed at construction.
 */
package animation;

public final class PointsWithValue<V> {
    public final PointPair points;
    public final V value;

    public PointsWithValue(final PointPair points, final V value) {
        this.points = points;
        this.value = value;
    }
}
