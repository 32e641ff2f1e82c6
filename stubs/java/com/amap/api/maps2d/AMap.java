// Stand-in: AMap 2D SDK com.amap.api.maps2d.AMap (the SDK is not served; no tiles are drawn): keeps
// what the code sets on the map (markers, polylines' points, camera, settings, listeners).
package com.amap.api.maps2d;

import android.view.MotionEvent;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10.0f, 0.0f, 0.0f);
    private CameraUpdate lastCameraUpdate;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapTouchListener mapTouchListener;
    private boolean myLocationEnabled;
    private boolean loaded;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** The lines on the map (the SDK keeps them to itself). */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    public List<Marker> getMapScreenMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    private void apply(CameraUpdate update) {
        lastCameraUpdate = update;
        if (update.position != null) {
            cameraPosition = update.position;
        } else if (update.bounds != null) {
            cameraPosition = new CameraPosition(update.bounds.getCenter(), fitZoom(update.bounds, update.padding), 0.0f, 0.0f);
        }
        view.invalidate();
    }

    /**
     * The zoom at which the bounds fill the view's inner area less the padding on each side, at the
     * scale MapView draws with (up to the SDK's highest zoom, 19); without a size yet, the zoom stays.
     */
    private float fitZoom(LatLngBounds bounds, int padding) {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - 2 * padding;
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom() - 2 * padding;
        if (width <= 0 || height <= 0) {
            return cameraPosition.zoom;
        }
        double pixelsPerDegree = Math.min(width / (bounds.northeast.longitude - bounds.southwest.longitude),
                height / (bounds.northeast.latitude - bounds.southwest.latitude));
        return (float) Math.min(19.0, 10.0 + Math.log(pixelsPerDegree / MapView.PIXELS_PER_DEGREE_AT_ZOOM_10) / Math.log(2.0));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The last camera update given, or null. */
    public CameraUpdate getLastCameraUpdate() {
        return lastCameraUpdate;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded && listener != null) {
            listener.onMapLoaded();
        }
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        }
    }

    void onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
    }
}
