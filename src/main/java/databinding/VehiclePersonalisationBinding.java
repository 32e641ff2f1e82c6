package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.binding.PinBinding;
import app.ui.binding.SolleTorNicknameBinding;
import app.ui.binding.ToolbarBinding;
import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorRegNumberView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.JourneyLoggingToggleView;

/**
 * View binding of R.layout.activity_vehicle_personalisation.
 */
public final class VehiclePersonalisationBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final JourneyLoggingToggleView adtsPersonalisationJourneysToggle;

    public final Group adtsPersonalisationNoInternetError;

    public final PinBinding adtsPersonalisationPinView;

    public final ToolbarBinding adtsPersonalisationToolbar;

    public final TextView vehiclePersonalisationHeaderRemote;

    public final SolleTorNicknameBinding vehiclePersonalisationLayoutNickname;

    public final SolleTorRegNumberView vehiclePersonalisationLayoutRegistration;

    public final ImageView vehiclePersonalisationVehicleOutline;

    public VehiclePersonalisationBinding(ConstraintLayout root, JourneyLoggingToggleView adtsPersonalisationJourneysToggle, Group adtsPersonalisationNoInternetError, PinBinding adtsPersonalisationPinView, ToolbarBinding adtsPersonalisationToolbar, TextView vehiclePersonalisationHeaderRemote, SolleTorNicknameBinding vehiclePersonalisationLayoutNickname, SolleTorRegNumberView vehiclePersonalisationLayoutRegistration, ImageView vehiclePersonalisationVehicleOutline) {
        this.root = root;
        this.adtsPersonalisationJourneysToggle = adtsPersonalisationJourneysToggle;
        this.adtsPersonalisationNoInternetError = adtsPersonalisationNoInternetError;
        this.adtsPersonalisationPinView = adtsPersonalisationPinView;
        this.adtsPersonalisationToolbar = adtsPersonalisationToolbar;
        this.vehiclePersonalisationHeaderRemote = vehiclePersonalisationHeaderRemote;
        this.vehiclePersonalisationLayoutNickname = vehiclePersonalisationLayoutNickname;
        this.vehiclePersonalisationLayoutRegistration = vehiclePersonalisationLayoutRegistration;
        this.vehiclePersonalisationVehicleOutline = vehiclePersonalisationVehicleOutline;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
