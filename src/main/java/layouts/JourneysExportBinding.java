package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;


import app.ui.binding.SuccessBinding;

/**
 * View binding of R.layout.journeys_export: a ViewFlipper with the confirmation, network
 * error, retry and success pages, and the back button.
 */
public final class JourneysExportBinding implements l1.a_2 {
    public final RelativeLayout root;

    public final ImageButton backButton;

    public final Button confirmButton;

    public final TextView confirmationSubtitle;

    public final Button networkErrorButton;

    public final Button retryErrorButton;

    public final SuccessBinding successBinding;

    public final ViewFlipper viewFlipper;

    public JourneysExportBinding(RelativeLayout root, ImageButton backButton, Button confirmButton, TextView confirmationSubtitle, Button networkErrorButton, Button retryErrorButton, SuccessBinding successBinding, ViewFlipper viewFlipper) {
        this.root = root;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.confirmationSubtitle = confirmationSubtitle;
        this.networkErrorButton = networkErrorButton;
        this.retryErrorButton = retryErrorButton;
        this.successBinding = successBinding;
        this.viewFlipper = viewFlipper;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
