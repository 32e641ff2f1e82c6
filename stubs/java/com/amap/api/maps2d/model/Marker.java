// Stand-in: AMap 2D SDK com.amap.api.maps2d.model.Marker (the SDK is not served): a marker kept on
// the stand-in map.
package com.amap.api.maps2d.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
