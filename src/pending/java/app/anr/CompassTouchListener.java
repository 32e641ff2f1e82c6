package app.anr;

import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.model.CameraPosition;

import camera.CameraMove;

public final class CompassTouchListener implements View.OnTouchListener {
    
    public final CompassView view;

    /**
     * 指南针的触摸监听。
     * 按下时显示按下状态的图片；抬起时恢复图片，并将地图的倾斜和旋转角归零。
     * @param view 指南针视图实例。
     */
    public CompassTouchListener(CompassView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN and action 1 is ACTION_UP. Any other action leaves the image
        // unchanged.
        if (motionEvent.getAction() == 0) {
            this.view.compassImage.setImageBitmap(this.view.pressedBitmap);
        } else if (motionEvent.getAction() == 1) {
            try {
                this.view.compassImage.setImageBitmap(this.view.normalBitmap);
                CameraPosition cameraPosition = ((MapController) this.view.mapHost).getCameraPosition();
                MapHost mapHost = this.view.mapHost;
                // Target and zoom are kept while tilt and bearing are set to 0, so the map faces
                // north and lies flat.
                CameraMove cameraUpdate = new CameraMove(CameraMapper.toCameraUpdate(new CameraPosition(cameraPosition.target, cameraPosition.zoom, 0.0f, 0.0f)));
                MapController mapController = (MapController) mapHost;
                mapController.moveCamera(cameraUpdate);
            } catch (Exception e) {
                Logger.log("CompassView", "onTouch", e);
            }
        }
        // Returning false lets the view's own touch handling still receive every event.
        return false;
    }
}
