// Stand-in: AMap 2D SDK com.amap.api.maps2d.model.MarkerOptions (the SDK is not served), with the
// member names the code uses: a = position, d and e = anchor (fractions of the icon), a(icon).
package com.amap.api.maps2d.model;

public final class MarkerOptions {
    public LatLng a;
    public float d = 0.5f;
    public float e = 1.0f;
    private BitmapDescriptor icon;

    public MarkerOptions a(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return a;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
