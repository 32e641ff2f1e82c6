/*
 * Holds two Point references; the fields are final, but each Point stays mutable.
 */
package animation;

import android.graphics.Point;

public final class PointPair {
    public final Point first;
    public final Point second;

    public PointPair(final Point first, final Point second) {
        this.first = first;
        this.second = second;
    }
}
