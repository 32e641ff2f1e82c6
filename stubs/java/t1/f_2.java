// Stand-in: t1.f_2, the shrunk name of the AMap SDK's AMapLocationListener (a = onLocationChanged).
package t1;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public interface f_2 extends AMapLocationListener {
    void a(AMapLocation location);

    @Override
    default void onLocationChanged(AMapLocation location) {
        a(location);
    }
}
