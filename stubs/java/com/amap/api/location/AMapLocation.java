// Stand-in: AMap location SDK com.amap.api.location.AMapLocation (the SDK is not served): a fix,
// whose latitude and longitude the code reads as the fields t and y.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public double t;
    public double y;

    public AMapLocation(Location fix) {
        super(fix);
        this.t = fix.getLatitude();
        this.y = fix.getLongitude();
    }
}
