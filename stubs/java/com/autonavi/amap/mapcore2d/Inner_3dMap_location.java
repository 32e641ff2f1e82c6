// Stand-in: com.autonavi.amap.mapcore2d.Inner_3dMap_location, an internal location type of the AMap
// 2D SDK (not served); the code only passes one on.
package com.autonavi.amap.mapcore2d;

import android.location.Location;

public class Inner_3dMap_location extends Location {
    public Inner_3dMap_location(String provider) {
        super(provider);
    }
}
