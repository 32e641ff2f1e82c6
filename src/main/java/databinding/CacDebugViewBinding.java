package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu.CacDebugView;

/**
 * View binding of R.layout.cac_debug_menu (the cabin air cleaning debug view).
 */
public final class CacDebugViewBinding implements l1.a_2 {
    public final CacDebugView root;

    public final TextView cacDebugCacInhibitedStatus;

    public final TextView cacDebugCacServiceRequest;

    public final TextView cacDebugCacServiceRequestError;

    public final TextView cacDebugCacServiceRequestState;

    public final TextView cacDebugCacServiceRequestStateWaiting;

    public final TextView cacDebugCurrentCacAirQuality;

    public final TextView cacDebugCurrentCacStatus;

    public final Button cacDebugSetCacActive;

    public final Button cacDebugSetCacInactive;

    public CacDebugViewBinding(CacDebugView root, TextView cacDebugCacInhibitedStatus, TextView cacDebugCacServiceRequest, TextView cacDebugCacServiceRequestError, TextView cacDebugCacServiceRequestState, TextView cacDebugCacServiceRequestStateWaiting, TextView cacDebugCurrentCacAirQuality, TextView cacDebugCurrentCacStatus, Button cacDebugSetCacActive, Button cacDebugSetCacInactive) {
        this.root = root;
        this.cacDebugCacInhibitedStatus = cacDebugCacInhibitedStatus;
        this.cacDebugCacServiceRequest = cacDebugCacServiceRequest;
        this.cacDebugCacServiceRequestError = cacDebugCacServiceRequestError;
        this.cacDebugCacServiceRequestState = cacDebugCacServiceRequestState;
        this.cacDebugCacServiceRequestStateWaiting = cacDebugCacServiceRequestStateWaiting;
        this.cacDebugCurrentCacAirQuality = cacDebugCurrentCacAirQuality;
        this.cacDebugCurrentCacStatus = cacDebugCurrentCacStatus;
        this.cacDebugSetCacActive = cacDebugSetCacActive;
        this.cacDebugSetCacInactive = cacDebugSetCacInactive;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
