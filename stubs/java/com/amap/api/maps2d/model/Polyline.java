// Stand-in: AMap 2D SDK com.amap.api.maps2d.model.Polyline (the SDK is not served): a line on the
// map, with its points.
package com.amap.api.maps2d.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
