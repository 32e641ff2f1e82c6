// Stand-in for the map SDK's internal map delegate (SDK not served; its classes sit under app.anr): the map that
// reports where its camera looks. app.main2.SwitchingProvider only holds one.
package app.anr;

import com.amap.api.maps2d.model.CameraPosition;

public interface MapController {
    CameraPosition getCameraPosition();
}
