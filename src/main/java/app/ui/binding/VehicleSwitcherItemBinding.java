package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.vehicle_switcher_item (one vehicle row of the vehicle switcher).
 */
public final class VehicleSwitcherItemBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final ImageView vehicleSwitcherItemImageViewOutline;

    public final ImageView vehicleSwitcherItemImageViewQuestion;

    public final ImageView vehicleSwitcherItemImageViewRemoveVehicle;

    public final TextView vehicleSwitcherItemTextViewNickname;

    public final TextView vehicleSwitcherItemTextViewProvisioningState;

    public final TextView vehicleSwitcherItemTextViewRegistration;

    public final TextView vehicleSwitcherItemTextViewSubExpiredText;

    public final TextView vehicleSwitcherItemTextViewVin;

    public VehicleSwitcherItemBinding(ConstraintLayout root, ImageView vehicleSwitcherItemImageViewOutline, ImageView vehicleSwitcherItemImageViewQuestion, ImageView vehicleSwitcherItemImageViewRemoveVehicle, TextView vehicleSwitcherItemTextViewNickname, TextView vehicleSwitcherItemTextViewProvisioningState, TextView vehicleSwitcherItemTextViewRegistration, TextView vehicleSwitcherItemTextViewSubExpiredText, TextView vehicleSwitcherItemTextViewVin) {
        this.root = root;
        this.vehicleSwitcherItemImageViewOutline = vehicleSwitcherItemImageViewOutline;
        this.vehicleSwitcherItemImageViewQuestion = vehicleSwitcherItemImageViewQuestion;
        this.vehicleSwitcherItemImageViewRemoveVehicle = vehicleSwitcherItemImageViewRemoveVehicle;
        this.vehicleSwitcherItemTextViewNickname = vehicleSwitcherItemTextViewNickname;
        this.vehicleSwitcherItemTextViewProvisioningState = vehicleSwitcherItemTextViewProvisioningState;
        this.vehicleSwitcherItemTextViewRegistration = vehicleSwitcherItemTextViewRegistration;
        this.vehicleSwitcherItemTextViewSubExpiredText = vehicleSwitcherItemTextViewSubExpiredText;
        this.vehicleSwitcherItemTextViewVin = vehicleSwitcherItemTextViewVin;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
