// Stand-in: AMap 2D SDK com.amap.api.maps2d.MapView (the SDK is not served): draws a plain
// background and its markers as dots instead of map tiles, and keeps what the code sets on its AMap.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Marker;

public class MapView extends FrameLayout {
    static final double PIXELS_PER_DEGREE_AT_ZOOM_10 = 10000.0;
    private final AMap map = new AMap(this);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
        markerPaint.setColor(Color.rgb(0xC6, 0x28, 0x28));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        resumed = true;
        map.onLoaded();
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public boolean isResumed() {
        return resumed;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.onTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Markers are placed around the view's centre, 1/10 000 of a degree per pixel at zoom 10.
        CameraPosition camera = map.getCameraPosition();
        double pixelsPerDegree = PIXELS_PER_DEGREE_AT_ZOOM_10 * Math.pow(2.0, camera.zoom - 10.0);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float centreX = getPaddingLeft() + width / 2.0f;
        float centreY = getPaddingTop() + height / 2.0f;
        float radius = 12.0f * getResources().getDisplayMetrics().density;
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = (float) (centreX + (marker.getPosition().longitude - camera.target.longitude) * pixelsPerDegree);
            float y = (float) (centreY - (marker.getPosition().latitude - camera.target.latitude) * pixelsPerDegree);
            canvas.drawCircle(x, y, radius, markerPaint);
        }
    }
}
