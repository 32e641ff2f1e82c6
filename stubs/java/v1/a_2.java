// Stand-in: v1.a_2, the shrunk name of the AMap 2D SDK's AMap class, for its two listener types the
// code implements: b_2 = OnMapLoadedListener (n = onMapLoaded), d_2 = OnMapTouchListener.
package v1;

import com.amap.api.maps2d.AMap;

public final class a_2 {
    private a_2() {
    }

    public interface b_2 extends AMap.OnMapLoadedListener {
        void n();

        @Override
        default void onMapLoaded() {
            n();
        }
    }

    public interface d_2 extends AMap.OnMapTouchListener {
    }
}
