// Stand-in: AMap location SDK com.amap.api.location.AMapLocationClient (the SDK is not served; no
// positioning runs here): reports no fix unless one is given with setTestLocation; a continuous
// client (not option.l, one fix only) reports it again at the SDK's default interval, 2 s.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;

public class AMapLocationClient {
    private static volatile Location testLocation;

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private java.util.Timer timer;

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
        report();
        if (!option.l && timer == null) {
            timer = new java.util.Timer("AMapLocationClient", true);
            timer.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    report();
                }
            }, 2000L, 2000L);
        }
    }

    private void report() {
        Location fix = testLocation;
        AMapLocationListener current = listener;
        if (started && fix != null && current != null) {
            current.onLocationChanged(new AMapLocation(fix));
        }
    }

    public void stopLocation() {
        started = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
