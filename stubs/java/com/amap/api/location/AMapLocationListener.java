// Stand-in: AMap location SDK com.amap.api.location.AMapLocationListener (the SDK is not served).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
