package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RemoteFunctionHeaderBinding;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButton;

/**
 * View binding of the charge content of R.layout.remote_charge (charge_content_layout).
 */
public final class ChargeBinding implements l1.a_2 {
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final ChargeButton chargeButton;

    public final Button stopChargeButton;

    public final TextView timeRemainingText;

    public final LinearLayout chargeDisabledLayout;

    public final RemoteFunctionHeaderBinding header;

    public final ImageView chargeDisabledIcon;

    public final TextView descriptionText;

    public final TextView titleText;

    public ChargeBinding(ConstraintLayout root, ConstraintLayout contentLayout, ChargeButton chargeButton, Button stopChargeButton, TextView timeRemainingText, LinearLayout chargeDisabledLayout, RemoteFunctionHeaderBinding header, ImageView chargeDisabledIcon, TextView descriptionText, TextView titleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.chargeButton = chargeButton;
        this.stopChargeButton = stopChargeButton;
        this.timeRemainingText = timeRemainingText;
        this.chargeDisabledLayout = chargeDisabledLayout;
        this.header = header;
        this.chargeDisabledIcon = chargeDisabledIcon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
