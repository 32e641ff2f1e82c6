/*
 * Holds one touch phase, pressed or released, together with the rounded view-local point where it
 * happened.
 */
package animation;

import android.graphics.Point;

import com.prireto.jaguar.animation.TouchEvent;

public final class TouchEventData {

    public final Point point;
    public final TouchEvent event;

    public TouchEventData(TouchEvent event, Point point) {
        this.event = event;
        this.point = point;
    }
}
