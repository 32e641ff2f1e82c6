// Stand-in: com.autonavi.aps.amapapi.model.AMapLocationServer, an internal fix type of the AMap
// location SDK (not served); the code only keeps a reference to one.
package com.autonavi.aps.amapapi.model;

import android.location.Location;

import com.amap.api.location.AMapLocation;

public class AMapLocationServer extends AMapLocation {
    public AMapLocationServer(Location fix) {
        super(fix);
    }
}
