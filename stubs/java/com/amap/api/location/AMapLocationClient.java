// Stand-in: AMap location SDK com.amap.api.location.AMapLocationClient (the SDK is not served; no
// positioning runs here): reports no fix unless one is given with setTestLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;

public class AMapLocationClient {
    private static volatile Location testLocation;

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** The fix every started client reports; null (the default) reports none. */
    public static void setTestLocation(Location location) {
        testLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        Location fix = testLocation;
        if (fix != null && listener != null) {
            listener.onLocationChanged(new AMapLocation(fix));
        }
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
